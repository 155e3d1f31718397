package com.velnorio.tq.bi.track.keepalive;

/**
 * @desc 互相唤醒App统计
 */
public class WakeUpEventModel {

    //唤醒渠道
    private String wakeupChannel;
    //唤醒步骤
    private String wakeupStep;

    /**
     * Both fields start null and accept any text, including null or empty.
     */
    public String getWakeupChannel() {
        return wakeupChannel;
    }

    public void setWakeupChannel(String wakeupChannel) {
        this.wakeupChannel = wakeupChannel;
    }

    public String getWakeupStep() {
        return wakeupStep;
    }

    public void setWakeupStep(String wakeupStep) {
        this.wakeupStep = wakeupStep;
    }

    @Override
    public String toString() {
        // Shows the channel alone; a null channel prints as null.
        return "WakeUpEventModel{" +
                "wakeupChannel='" + wakeupChannel + '\'' +
                '}';
    }
}
