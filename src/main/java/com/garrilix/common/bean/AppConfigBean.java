/*
 * Holds the server configuration flags, numbers and nested user data. Fields are read through
 * getters, and is_show_qhb_tab is the only one that can also be set.
 */
package com.garrilix.common.bean;

public class AppConfigBean {
    /**
     * Boolean switches start false and ints start at 0 until the bean is filled.
     */
    private boolean rta_is_tx;
    private boolean storeKpSwitch;
    private boolean xxlKpSwitch;
    private boolean zfb_rta_switch;
    private boolean is_show_zfb_sign_in;
    private boolean is_show_wechat_sign_in;
    /**
     * Strings start as empty rather than null when the bean is constructed.
     */
    private String liuliang_group_key = "";
    private String liuliang_group_value = "";
    /**
     * Nested user data. It stays null unless assigned, so callers of getUserData must check it.
     */
    private UserDataBean userData;
    private int is_show_qhb_tab;
    private boolean isToolShowNews;
    private int auto_jump_time;
    private boolean dialog_bottom_ad_switch;
    private boolean is_vivo;
    private int short_dati_is_view;
    private boolean hide_red_qun_input;
    /**
     * Starts at 1, the same default isToolTheme uses when the stored value of this key is missing.
     */
    private int KEY_TO_MAIN_ACTIVITY = 1;

    public boolean isRta_is_tx() { return rta_is_tx; }
    public boolean isStoreKpSwitch() { return storeKpSwitch; }
    public boolean isXxlKpSwitch() { return xxlKpSwitch; }
    public boolean isZfb_rta_switch() { return zfb_rta_switch; }
    public boolean isIs_show_zfb_sign_in() { return is_show_zfb_sign_in; }
    public boolean isIs_show_wechat_sign_in() { return is_show_wechat_sign_in; }
    public String getLiuliang_group_key() { return liuliang_group_key; }
    public String getLiuliang_group_value() { return liuliang_group_value; }
    public UserDataBean getUserData() { return userData; }
    public int getIs_show_qhb_tab() { return is_show_qhb_tab; }
    /**
     * This is the only setter here, so this flag can be changed after the bean is built.
     */
    public void setIs_show_qhb_tab(int is_show_qhb_tab) { this.is_show_qhb_tab = is_show_qhb_tab; }
    public boolean isToolShowNews() { return isToolShowNews; }
    public int getAuto_jump_time() { return auto_jump_time; }
    public boolean isDialog_bottom_ad_switch() { return dialog_bottom_ad_switch; }
    public boolean isIs_vivo() { return is_vivo; }
    public int getShort_dati_is_view() { return short_dati_is_view; }
    public boolean isHide_red_qun_input() { return hide_red_qun_input; }
    public int getKEY_TO_MAIN_ACTIVITY() { return KEY_TO_MAIN_ACTIVITY; }

    /**
     * User part of the configuration: new-user flag, money texts, name and picture, with strings
     * empty until set.
     */
    public static class UserDataBean {
        private int isNew;
        private String new_money_text = "";
        private String money_text = "";
        private boolean nuser_ad_switch;
        private String uname = "";
        private String pic = "";

        public int getIsNew() { return isNew; }
        public String getNew_money_text() { return new_money_text; }
        public String getMoney_text() { return money_text; }
        public boolean isNuser_ad_switch() { return nuser_ad_switch; }
        public String getUname() { return uname; }
        public String getPic() { return pic; }
    }
}
