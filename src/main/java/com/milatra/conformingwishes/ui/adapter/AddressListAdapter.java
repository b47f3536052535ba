/*
 * Lists saved addresses, one row per item, showing name, phone and full address, plus a default
 * tag. Its three action buttons report taps to the adapter's item click listener with the item and
 * position, and the caller tells them apart by view id.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.databinding.ItemAddressListBinding;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.android.util.ViewUtils;

public class AddressListAdapter extends BaseRecyclerAdapter<AddressInfoVo> {

    @Override
    public BaseRecyclerViewHolder<AddressInfoVo> createItemViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(parent);
    }

    public static final class AddressViewHolder extends BaseRecyclerViewHolder<AddressInfoVo> {

        public ItemAddressListBinding binding;

        public AddressViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_address_list);
        }

        @Override
        public void onFindViews() {
            // Binds to the row view the base constructor inflated from item_address_list.
            binding = ItemAddressListBinding.bind(itemView);
        }

        @Override
        public void onBindData(AddressInfoVo data, int position) {
            binding.tvAddressName.setText(data.getName());
            binding.tvAddressPhone.setText(data.getPhone());
            // Parts are joined with no separator, e.g. province, city, district and detail run
            // together in one string.
            binding.tvAddressDetail.setText(data.getProvince() + data.getCityName() + data.getDistrictName() + data.getDetail());

            // The default flag drives both the tag's visibility and the selected state of the
            // default button.
            boolean isDefault = data.isDefault();
            ViewUtils.setVisible(binding.tvAddressFlag, isDefault);
            binding.tvAddressDefault.setSelected(isDefault);

            // One listener shared by all three buttons; the item and position are captured at bind
            // time.
            View.OnClickListener clickListener = v -> getAdapter().getItemClickListener().onItemClick(v, data, position);
            binding.tvAddressDefault.setOnClickListener(clickListener);
            binding.tvAddressEdit.setOnClickListener(clickListener);
            binding.tvAddressDelete.setOnClickListener(clickListener);
        }
    }
}
