/*
 * Contract for a bar: give its header layout id, then bind its params.
 */
package com.selneren.common.navigationbar;

public interface INavigationBar{
    /**
     * 绑定布局
     */
    int bindHeadLayoutId();

    /**
     * 完成参数的赋值
     */
    void applyView();

}
