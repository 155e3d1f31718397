package com.velnorio.tq.bi.track.page;

/**
 * Each value is the label text itself, so changing a value changes the label; two constants with
 * the same text cannot be told apart.
 */
public class ClickAction {
    //安全中心
    public static final String TAB_SECURITY_CENTER = "安全中心按钮";
    //WiFi安全
    public static final String TAB_WIFI_SECURITY = "WiFi安全按钮";
    //手机瘦身
    public static final String TAB_PHONE_DEEP = "手机瘦身按钮";
    //热点新闻
    public static final String TAB_NEWS = "热点新闻按钮";

    //页面icon 按钮事件 HOME
    public static final String HOME_BOOSTER ="首页icon手机加速";
    /**
     * Home labels start with 首页; 横条 or icon in the text tells banner entries from icon entries.
     */
    public static final String HOME_COOLER ="首页横条手机降温按钮";
    public static final String HOME_POWER = "首页超强省电按钮";
    public static final String HOME_VIRUS_CLEAN = "首页横条病毒查杀按钮";
    public static final String HOME_NOTIFICATION_CLEAN ="首页icon通知清理按钮";
    public static final String HOME_SHARE_WIFI = "首页共享WiFi按钮";
    public static final String HOME_ONE_CLEAN ="首页一键清理按钮";
    public static final String HOME_SECURITY_CHECK = "首页安全检测按钮";
    public static final String HOME_NETWORK_BOOSTER = "首页网络加速按钮";
    public static final String HOME_DRAWER_ICON = "首页抽屉按钮";
    public static final String HOME_SECURITY_CENTER = "首页安全中心按钮";
    /**
     * Same text as HOME_POWER, so the two give identical labels.
     */
    public static final String HOME_BATTERY = "首页超强省电按钮";
    public static final String HOME_VIRUS_CHECK = "首页病毒查杀按钮";
    public static final String HOME_DAILY_SPEED = "首页每日加速按钮";
    public static final String HOME_DAILY_SMILE = "首页每日一笑按钮";
    /**
     * Start and stop of the same speed test use separate labels.
     */
    public static final String HOME_WIFI_CHECK_START = "首页WiFi测速的开始测试按钮";
    public static final String HOME_WIFI_CHECK_END = "首页WiFi测速的停止测试按钮";
    public static final String HOME_WATERMELON_VIDEO_CLEAN  = "首页icon西瓜专清按钮";
    public static final String HOME_KUAI_SHOU_VIDEO_CLEAN = "首页icon快手专清按钮";
    public static final String HOME_TIKTOK = "首页icon抖音专清按钮";

    //工具箱页面
    public static final String TOOL_PHONE_COOL = "工具箱手机降温按钮";
    /**
     * Like TOOL_PHONE_COOL, every toolbox label begins with 工具箱.
     */
    public static final String TOOL_NOTIFY = "工具箱通知管理按钮";
    public static final String TOOL_PIC_MANAGER = "工具箱图片管理按钮";
    public static final String TOOL_WE_CHAT_SPEED = "工具箱微信加速按钮";
    public static final String TOOL_TIK_TOK_SPEED = "工具箱抖音加速按钮";
    public static final String TOOL_DEEP_SPEED = "工具箱深度加速按钮";


    //WiFi加速界面点击事件
    public static final String WIFI_RESULT_ADD_SPEED = "测速结果的网络加速按钮";
    /**
     * In this and the next value the comma is full-width and is part of the label.
     */
    public static final String WIFI_GAME_ADD = "wifi游戏流畅度的看视频，双倍加速按钮";
    public static final String WIFI_VIDEO_ADD = "wifi视频加速的加速看视频，双倍加速按钮";

    //提示框功能点击事件存储权限
    public static final String SECURITY_SAVE_PERMISSION = "安全中心开启存储权限按钮";
    //提示框开启应用信息权限
    public static final String SECURITY_APP_INFO_PERMISSION = "安全中心开启应用信息权限按钮";
    //提示框功能点击事件开启通知权限
    public static final String SECURITY_NOTIFICATION_PERMISSION = "安全中心开启使用通知权限按钮";
    //提示框功能点击事件开启无障碍权限
    public static final String SECURITY_ACCESSIBILITY_PERMISSION = "安全中心开启无障碍权限按钮";
    //提示框功能点击事件开启悬浮窗权限
    public static final String SECURITY_OVERLAY_PERMISSION = "安全中心开启悬浮窗权限按钮";
    //提示框功能点击事件开启后台弹出界面
    public static final String SECURITY_BACK_OUT_PERMISSION = "安全中心开启后台弹出权限按钮";
    //提示框功能点击事件开启锁屏显示
    public static final String SECURITY_LOCKER_PERMISSION = "安全中心开启锁屏显示权限按钮";
    //病毒查杀一键处理按钮
    public static final String VIRUS_OPEN_ALL = "病毒查杀一键处理按钮";
    //快手专清推荐清理按钮
    public static final String SECURITY_SUGGEST_KS_CLEAN = "建议使用快手专清立即清理按钮";
    //QQ推荐加速按钮
    public static final String SECURITY_SUGGEST_QQ_CLEAN = "建议使用QQ立即加速按钮";
    //微信推荐清理按钮
    public static final String SECURITY_SUGGEST_WECHAT_CLEAN = "建议使用微信专清立即清理按钮";
    //抖音推荐清理按钮
    public static final String SECURITY_SUGGEST_TIKTOK_CLEAN = "建议使用抖音专清立即清理按钮";
    //建议清理系统立即清理
    public static final String SECURITY_SUGGEST_RUBBISH = "建议使用垃圾清理立即清理按钮";
    //建议病毒查杀立即开启
    public static final String SECURITY_SUGGEST_VIRUS_SCAN = "建议使用病毒查杀立即查杀按钮";
    //建议应用锁开启立即开启
    public static final String SECURITY_SUGGEST_APP_LOCKER = "建议使用应用锁立即开启按钮";
    //建议游戏加速
    public static final String SECURITY_SUGGEST_GAME_BOOSTER = "建议使用游戏加速立即加速按钮";


    //----------------------应用管理----------------------//
    public static final String APP_MANAGE = "应用管理立即开启按钮";
    /**
     * Like APP_MANAGE, these labels begin with 应用管理.
     */
    public static final String APP_MANAGE_UNINSTALL = "应用管理的卸载按钮";
    public static final String APP_MANAGE_SEARCH= "应用管理页面查找按钮";


    //----------游戏加速--------------//
    public static final String GAME = "首页游戏加速按钮";
    /**
     * GAME above is the home entry; this and the next are clicks inside the game booster page.
     */
    public static final String GAME_ACCELERATE="游戏加速的双倍加速按钮";
    public static final String GAME_ADD_APP="游戏加速的添加游戏按钮";

    //----------------------通知清理系统--------------------------
    public static final String NOTIFICATION_MANAGER_CLICK = "通知清理页面通知管理按钮";
    /**
     * Same text as NOTIFICATION_MANAGER_CLICK; the two labels are identical.
     */
    public static final String NOTIFICATION_CLEAN_MANAGE = "通知清理页面通知管理按钮";
    public static final String NOTIFICATION_CLEAN_PRIVACY = "通知清理权限获取按钮";
    public static final String NOTIFICATION_CLEAN_NOW_CLEAN = "通知立即清理按钮";

    //-------------------------垃圾清理系统点击事件--------------------------

    //图片专清
    public static final String PIC_CLEAN = "图片专清按钮";
    /**
     * Save and delete labels for picture cleaning; WeChat and QQ have matching sets below.
     */
    public static final String PIC_CLEAN_SAVE = "图片专清保存到相册按钮";
    public static final String PIC_CLEAN_DELETE = "图片专清删除按钮";
    //微信专清
    public static final String WECHAT_GO_CLEAN = "微信清理的前往清理按钮";
    public static final String WECHAT_CLEAN_NOW = "微信专清的立即清理按钮";
    public static final String WECHAT_SAVE = "微信里的保存按钮";
    public static final String WECHAT_DELETE = "微信里的删除按钮";
    //QQ专清
    public static final String QQ_GO_CLEAN = "QQ专清前往清理按钮";
    public static final String QQ_CLEAN_NOW = "QQ专清立即清理按钮";
    public static final String QQ_CLEAN_SAVE = "QQ里的保存按钮";
    public static final String QQ_CLEAN_DELETE = "QQ里的删除按钮";
    //快手专清
    public static final String KUAI_SHOW_VIDEO_CLEAN = "快手专清的一键清理按钮";



    //远程通知栏点击事件
    public static final String REMOTE_VIEW_MAIN = "通知栏点击进入首页";
    /**
     * Like REMOTE_VIEW_MAIN, these name the destination opened from the notification bar, so they
     * carry no 按钮 suffix.
     */
    public static final String REMOTE_VIEW_RUBBISH = "通知栏点击进入清理";
    public static final String REMOTE_VIEW_BOOSTER= "通知栏点击进入加速";
    public static final String REMOTE_VIEW_COOLER = "通知栏点击进入降温";
    public static final String REMOTE_VIEW_RACKET = "通知栏点击进入领红包";


    //侧滑栏的目的地点击事件
    public static final String DRAWER_ITEM_FEEDBACK="问题反馈";
    /**
     * Like DRAWER_ITEM_FEEDBACK, drawer labels are bare item titles without the 按钮 suffix.
     */
    public static final String DRAWER_ITEM_PRIVACY="隐私权政策";
    public static final String DRAWER_ITEM_RIGHTS_SERVICE="权益服务协议";
    public static final String DRAWER_ITEM_USER_AGREE="用户协议";

    //省电模式相关
    public static final String POWER_SAVE="超强省电的开启省电模式按钮";
    /**
     * Belongs with POWER_SAVE on the power saving page.
     */
    public static final String POWER_BATCH_PROCESSING="超期省电批量处理按钮";
    //问题反馈按钮
    public static final String QA_BTN="我的问题反馈按钮";
    //设置按钮
    public static final String SETTING="我的设置按钮";
    //检查更新
    public static final String CHECK_UPDATE="我的设置点击检查更新按钮";
    //音量增大按钮
    public static final String VOLUME_UP_OPEN_PA="音量增大一键扩音按钮";
    /**
     * Close and apply pair with VOLUME_UP_OPEN_PA for the volume booster.
     */
    public static final String VOLUME_UP_CLOSE_PA="音量增大关闭扩音按钮";
    public static final String VOLUME_UP_APPLY="音量增大应用按钮";
}
