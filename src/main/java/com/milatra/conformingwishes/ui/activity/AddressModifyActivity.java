/*
 * Edits one shipping address, either creating a new one or updating the AddressInfoVo passed in
 * the intent. readIntentExtras decides the mode. With no address extra, saving builds a fresh
 * object and calls addAddress; with one, fillAddressData copies it into the form, and saving
 * overwrites its fields before calling editAddress. Province, city and district are kept in fields
 * set either from the existing address or by the area picker, and each save reads them along with
 * the text inputs. A text watcher on all four inputs enables the save button only when each one is
 * filled.
 */
package com.milatra.conformingwishes.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.lottery.PrizeVo;
import com.milatra.conformingwishes.databinding.ActivityAddressModifyBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AddressViewModel;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.trello.rxlifecycle4.android.ActivityEvent;

import app.support.android.text.watcher.TextWatcherListener;
import app.android.util.KeyboardUtils;

public class AddressModifyActivity extends BaseViewBindingActivity<ActivityAddressModifyBinding>
        implements TextWatcherListener {

    public AddressViewModel viewModel;
    public String province;
    public String cityName;
    public String districtName;
    public PrizeVo prizeVo;
    public AddressInfoVo addressInfo;

    /**
     * Runs after a new address is added. When the screen was opened with a prize extra, that same
     * prize is handed back to the starting screen with RESULT_OK; without one, the screen just
     * closes.
     */
    public void finishWithPrize(Object response) {
        if (null != prizeVo) {
            Intent intent = new Intent();
            intent.putExtra(PrizeVo.class.getName(), prizeVo);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    public void onSaveSuccess(AppResponseDto response) {
        finish();
    }

    /**
     * Opens a three-level province, city and district picker. Each non-null level updates its
     * stored field and is appended to the area text with no separator, so picking A, B and C shows
     * ABC. A null level leaves its stored field as it was and adds nothing to the text.
     */
    public final void onPickArea(View v) {
        JDCityPicker cityPicker = new JDCityPicker();
        cityPicker.init(activity);
        JDCityConfig cityConfig = new JDCityConfig.Builder()
                .setJDCityShowType(JDCityConfig.ShowType.PRO_CITY_DIS)
                .build();
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                StringBuilder stringBuilder = new StringBuilder();
                if (null != province) {
                    AddressModifyActivity.this.province = province.getName();
                    stringBuilder.append(AddressModifyActivity.this.province);
                }
                if (null != city) {
                    cityName = city.getName();
                    stringBuilder.append(cityName);
                }
                if (null != district) {
                    districtName = district.getName();
                    stringBuilder.append(districtName);
                }
                binding.etAttributeArea.setText(stringBuilder);
                stringBuilder.delete(0, stringBuilder.length());
            }
        });
        // The keyboard is hidden first so it does not sit over the picker.
        KeyboardUtils.hideKeyboardFromActivity(activity);
        cityPicker.showCityPicker();
    }

    public final void onSaveClick(View v) {
        if (null == addressInfo) {
            saveNewAddress();
        } else {
            updateAddress();
        }
    }

    public final void saveNewAddress() {
        AddressInfoVo addressInfoVo = new AddressInfoVo();
        addressInfoVo.setName(binding.etAttributeName.getText().toString());
        addressInfoVo.setPhone(binding.etAttributePhone.getText().toString());
        addressInfoVo.setProvince(province);
        addressInfoVo.setCityName(cityName);
        addressInfoVo.setDistrictName(districtName);
        addressInfoVo.setDetail(binding.etAttributeDetail.getText().toString());
        // The default flag is the selected state of tvAddressDefault, which toggles on each tap;
        // it is sent as 1 when selected and 0 otherwise.
        addressInfoVo.setIsDefault(binding.tvAddressDefault.isSelected() ? 1 : 0);
        viewModel.addAddress(bindUntilEvent(ActivityEvent.DESTROY), addressInfoVo, this::finishWithPrize);
    }

    public final void updateAddress() {
        // The passed-in object is changed in place rather than copied, and on success the screen
        // closes with no result.
        addressInfo.setName(binding.etAttributeName.getText().toString());
        addressInfo.setPhone(binding.etAttributePhone.getText().toString());
        addressInfo.setProvince(province);
        addressInfo.setCityName(cityName);
        addressInfo.setDistrictName(districtName);
        addressInfo.setDetail(binding.etAttributeDetail.getText().toString());
        addressInfo.setIsDefault(binding.tvAddressDefault.isSelected() ? 1 : 0);
        viewModel.editAddress(bindUntilEvent(ActivityEvent.DESTROY), addressInfo, this::onSaveSuccess);
    }

    public final void fillAddressData() {
        if (null == addressInfo) {
            return;
        }
        binding.etAttributeName.setText(addressInfo.getName());
        binding.etAttributePhone.setText(addressInfo.getPhone());
        // The area text joins the three names with no separator, matching what the picker writes.
        binding.etAttributeArea.setText(addressInfo.getProvince() + addressInfo.getCityName() + addressInfo.getDistrictName());
        binding.etAttributeDetail.setText(addressInfo.getDetail());
        binding.tvAddressDefault.setSelected(addressInfo.isDefault());
        // Seeding the stored names means a save without reopening the picker keeps the original
        // province, city and district.
        province = addressInfo.getProvince();
        cityName = addressInfo.getCityName();
        districtName = addressInfo.getDistrictName();
    }

    @Override
    public void initData() {
        fillAddressData();
    }

    @Override
    public void initListener() {
        binding.viewCustomTitle.setOnBackClickListener(v -> finish());
        binding.etAttributeArea.setOnClickListener(this::onPickArea);
        binding.tvAddressDefault.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.tvSaveOperation.setOnClickListener(this::onSaveClick);
        binding.etAttributeName.addTextChangedListener(this);
        binding.etAttributePhone.addTextChangedListener(this);
        binding.etAttributeArea.addTextChangedListener(this);
        binding.etAttributeDetail.addTextChangedListener(this);
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelCreator.createAndroidViewModel(AddressViewModel.class);
    }

    @Override
    public void initView() {
        setLightStatusBar(true);
    }

    @Override
    public void readIntentExtras(Intent intent) {
        // Both extras are keyed by class name. An absent extra reads as null, which selects create
        // mode and skips the prize result.
        prizeVo = (PrizeVo) intent.getSerializableExtra(PrizeVo.class.getName());
        addressInfo = (AddressInfoVo) intent.getSerializableExtra(AddressInfoVo.class.getName());
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean nameEmpty = TextUtils.isEmpty(binding.etAttributeName.getText());
        boolean phoneNotEmpty = !TextUtils.isEmpty(binding.etAttributePhone.getText());
        boolean areaNotEmpty = !TextUtils.isEmpty(binding.etAttributeArea.getText());
        boolean detailNotEmpty = !TextUtils.isEmpty(binding.etAttributeDetail.getText());
        // Example: with name, phone and area filled but detail empty, the result is false, so save
        // stays disabled until detail has text.
        binding.tvSaveOperation.setEnabled(!nameEmpty && phoneNotEmpty && areaNotEmpty && detailNotEmpty);
    }
}
