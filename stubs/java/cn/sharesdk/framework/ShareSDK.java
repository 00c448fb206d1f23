// Stand-in for ShareSDK's entry point (cn.sharesdk.framework.ShareSDK), which no registry serves.
// It knows the platforms whose stand-in classes exist and keeps one instance of each.
package cn.sharesdk.framework;

import cn.sharesdk.douyin.Douyin;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    private ShareSDK() {
    }

    /** The platform of that name, or null for a name no platform has. */
    public static synchronized Platform getPlatform(String name) {
        if (name == null) return null;
        Platform p = platforms.get(name);
        if (p == null) {
            p = create(name);
            if (p != null) platforms.put(name, p);
        }
        return p;
    }

    private static Platform create(String name) {
        switch (name) {
            case Wechat.NAME: return new Wechat();
            case WechatMoments.NAME: return new WechatMoments();
            case QQ.NAME: return new QQ();
            case SinaWeibo.NAME: return new SinaWeibo();
            case Douyin.NAME: return new Douyin();
            default: return null;
        }
    }
}
