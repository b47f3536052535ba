// Stand-in for the JD-style city picker library (not served by any registry): without the
// library's region data, the province, city and (for PRO_CITY_DIS) district are typed in.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class JDCityPicker {
    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText province = field(form, "省");
        EditText city = field(form, "市");
        EditText district = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS ? field(form, "区/县") : null;
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        // Province and city go out as typed, even when empty. The library's picker
                        // instead hands back items chosen from its own region data.
                        listener.onSelected(new ProvinceBean(text(province)), new CityBean(text(city)),
                                district == null || TextUtils.isEmpty(text(district)) ? null : new DistrictBean(text(district)));
                    }
                })
                .show();
    }

    private EditText field(LinearLayout form, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine();
        form.addView(editText);
        return editText;
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }
}
