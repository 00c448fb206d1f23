// Stand-in for ShareSDK's Douyin platform (cn.sharesdk.douyin.Douyin), which no registry serves.
package cn.sharesdk.douyin;

import cn.sharesdk.framework.Platform;

public class Douyin extends Platform {
    public static final String NAME = "Douyin";

    public Douyin() {
        super(NAME);
    }
}
