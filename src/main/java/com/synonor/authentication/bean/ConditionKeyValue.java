/*
 * A serializable option item with a stored value and a display label, both of which Gson fills
 * from the JSON keys threeCode and cnName. Alongside these it keeps a name, a tag, a toast string
 * and a checked flag, which callers set through constructors or setters and read back with the
 * getters.
 */
package com.synonor.authentication.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class ConditionKeyValue implements Serializable {
    @SerializedName("threeCode")
    private String value = "";
    @SerializedName("cnName")
    private String show;
    /**
     * Starts with a fixed default label. It has no SerializedName, so Gson fills it only from a
     * key literally called name.
     */
    private String name = "不限";
    private String tag;
    private boolean checked;
    private String toast;

    public void setName(String name) {
        this.name = name;
    }

    public ConditionKeyValue() {
    }

    public ConditionKeyValue(String value) {
        this.value = value;
    }

    public ConditionKeyValue(String value, String show) {
        this.value = value;
        this.show = show;
    }

    public ConditionKeyValue(String value, String show, boolean checked) {
        this.value = value;
        this.show = show;
        setChecked(checked);
    }

    /**
     * The argument order is reversed from the two-string constructor: show comes first, then an
     * int stored as its decimal text. For example, ("A", 3) gives value "3" and show "A".
     */
    public ConditionKeyValue(String show, int value) {
        this.value = String.valueOf(value);
        this.show = show;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
