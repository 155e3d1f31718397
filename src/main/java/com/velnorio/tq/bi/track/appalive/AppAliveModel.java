package com.velnorio.tq.bi.track.appalive;

/**
 * @desc APP存活状态
 */
public class AppAliveModel
{
    //app所处位置：true - 前台，false - 后台
    private boolean isForeground;
    //app所处阶段
    private String step;

    /**
     * Defaults to false, meaning background, until setForeground is called.
     */
    public boolean isForeground() {
        return isForeground;
    }

    public void setForeground(boolean foreground) {
        isForeground = foreground;
    }

    /**
     * Null until setStep; the text is not checked against any allowed steps.
     */
    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }


    /**
     * 存活事件打点，目前不做任何处理
     *
     * @param isForeground
     * @param step
     */
    public static void track(boolean isForeground,String step) {
    }

}
