package com.velnorio.tq.db;

import com.velnorio.tq.R;
import com.velnorio.tq.model.entity.NotificationUIModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Builds sample entries that query uses when the notification table yields nothing.
 */
public class NotificationRandom {

    public static List<NotificationUIModel> randomList() {
        List<NotificationUIModel> list = new ArrayList<>();
        Random random = new Random();

        NotificationUIModel modelUSB = new NotificationUIModel();
        modelUSB.setIcon(R.mipmap.notification_usb);
        modelUSB.setPkg("com.usb.random");
        modelUSB.setTitle("\"开发者选项\"已开启");
        modelUSB.setText("存在系统异常、崩溃等风险，点击关闭");
        // Time falls 3 to 599 seconds before now: nextInt(597) gives 0..596, plus 3. The largest
        // product, 599000 ms, fits easily in an int.
        modelUSB.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(modelUSB);

        NotificationUIModel modelBattery = new NotificationUIModel();
        modelBattery.setIcon(R.mipmap.notification_battery);
        modelBattery.setPkg("com.battery.random");
        modelBattery.setTitle("关闭1个自启动应用");
        modelBattery.setText("关闭自启动应用，手机使用更省电");
        modelBattery.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(modelBattery);

        NotificationUIModel modelBrowser = new NotificationUIModel();
        modelBrowser.setIcon(R.mipmap.notification_browser);
        modelBrowser.setPkg("com.browser.random");
        modelBrowser.setTitle("有奖问答邀您填写");
        modelBrowser.setText("填写问卷，有机会赢得百元话费奖励！");
        modelBrowser.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(modelBrowser);

        NotificationUIModel modelOverlay = new NotificationUIModel();
        // The usb and battery icons are each used by two entries.
        modelOverlay.setIcon(R.mipmap.notification_usb);
        modelOverlay.setPkg("com.overlay.random");
        modelOverlay.setTitle("有应用正在其他应用的上层显示内容");
        modelOverlay.setText("打开设置，关闭该功能");
        modelOverlay.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(modelOverlay);

        NotificationUIModel modelAppstore = new NotificationUIModel();
        modelAppstore.setIcon(R.mipmap.notification_appstore);
        modelAppstore.setPkg("com.appstore.random");
        modelAppstore.setTitle("12个应用可更新");
        modelAppstore.setText("点击一键更新");
        modelAppstore.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(modelAppstore);

        NotificationUIModel modelUI = new NotificationUIModel();
        modelUI.setIcon(R.mipmap.notification_battery);
        modelUI.setPkg("com.ui.random");
        modelUI.setTitle("系统界面");
        modelUI.setText("\"开发者选项\"已开启");
        modelUI.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(modelUI);

        //随机移除三条数据
        if (list.size() > 0) {
            // Six entries are built and three are removed at random positions, so exactly three
            // remain, in their original relative order. The size checks would matter only if fewer
            // than three entries were built.
            list.remove(new Random().nextInt(list.size()));
        }
        if (list.size() > 0) {
            list.remove(new Random().nextInt(list.size()));
        }
        if (list.size() > 0) {
            list.remove(new Random().nextInt(list.size()));
        }
        return list;
    }
}
