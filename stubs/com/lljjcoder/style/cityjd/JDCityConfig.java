// Stand-in for the JD-style city picker library's configuration (not served by any registry).
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    public enum ShowType {PRO_CITY, PRO_CITY_DIS}

    private final ShowType showType;

    private JDCityConfig(ShowType showType) {
        this.showType = showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    public static class Builder {
        private ShowType showType = ShowType.PRO_CITY_DIS;

        public Builder setJDCityShowType(ShowType showType) {
            this.showType = showType;
            return this;
        }

        public JDCityConfig build() {
            return new JDCityConfig(showType);
        }
    }
}
