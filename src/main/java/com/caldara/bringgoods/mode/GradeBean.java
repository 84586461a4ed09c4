/*
 * Holds a grading record: five boolean must flags, five current counts each paired with a target
 * count, a level with two explanation strings, a long examine time and profile fields. Fields are
 * only stored and returned; no count is compared with its target and no flag is derived here, so
 * this class does not decide whether a target is met.
 */
package com.caldara.bringgoods.mode;

public class GradeBean {
    /**
     * Each must flag shares a prefix with a count and a target count, for example loginMust,
     * loginCount and targetLoginCount; unset flags read false.
     */
    private boolean loginMust;
    private boolean bringMust;
    private  boolean douyinMust;
    private   boolean kuaishouMust;
    private  boolean huoshanMust;
    /**
     * An int level beside the two explanation strings; no mapping from level to text is kept here.
     */
    private  int level;
    /**
     * Both explanation strings may be null when unset.
     */
    private   String examineExplain;
    private   String levelExplain;
    /**
     * Current counts; an unset count reads 0.
     */
    private  int loginCount;
    private   int bringCount;
    private  int douyinCount;   //抖音
    private  int kuaishouCount;   //快手
    private  int huoshanCount;  //火山视频
    /**
     * A long, unlike the int fields; this class sets no unit for it and never reads the clock.
     */
    private   long examineTime;
    private String headImage;
    /**
     * Age and sex are int values with no range check; unset, they read 0.
     */
    private   int age;
    private  int sex;

    /**
     * Targets sit next to the current counts and are not computed from them: loginCount 3 with
     * targetLoginCount 5 stays two separate numbers, and no remaining 2 is stored.
     */
    private  int targetLoginCount;
    private  int targetBringCount;
    private  int targetDouyinCount;
    private  int targetKuaishouCount;
    private  int targetHuoshanCount;
    /**
     * Declared apart from the other profile fields but stored and returned the same way.
     */
    private String nickName;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getBringCount() {
        return bringCount;
    }

    public void setBringCount(int bringCount) {
        this.bringCount = bringCount;
    }

    /**
     * Boolean getters use the is prefix, which bean-style tools read as a property named
     * bringMust.
     */
    public boolean isBringMust() {
        return bringMust;
    }

    public void setBringMust(boolean bringMust) {
        this.bringMust = bringMust;
    }

    public int getDouyinCount() {
        return douyinCount;
    }

    public void setDouyinCount(int douyinCount) {
        this.douyinCount = douyinCount;
    }

    public boolean isDouyinMust() {
        return douyinMust;
    }

    public void setDouyinMust(boolean douyinMust) {
        this.douyinMust = douyinMust;
    }

    public String getExamineExplain() {
        return examineExplain;
    }

    public void setExamineExplain(String examineExplain) {
        this.examineExplain = examineExplain;
    }

    public long getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(long examineTime) {
        this.examineTime = examineTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getHuoshanCount() {
        return huoshanCount;
    }

    public void setHuoshanCount(int huoshanCount) {
        this.huoshanCount = huoshanCount;
    }

    public boolean isHuoshanMust() {
        return huoshanMust;
    }

    public void setHuoshanMust(boolean huoshanMust) {
        this.huoshanMust = huoshanMust;
    }

    public int getKuaishouCount() {
        return kuaishouCount;
    }

    public void setKuaishouCount(int kuaishouCount) {
        this.kuaishouCount = kuaishouCount;
    }

    public boolean isKuaishouMust() {
        return kuaishouMust;
    }

    public void setKuaishouMust(boolean kuaishouMust) {
        this.kuaishouMust = kuaishouMust;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelExplain() {
        return levelExplain;
    }

    public void setLevelExplain(String levelExplain) {
        this.levelExplain = levelExplain;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public boolean isLoginMust() {
        return loginMust;
    }

    public void setLoginMust(boolean loginMust) {
        this.loginMust = loginMust;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getTargetBringCount() {
        return targetBringCount;
    }

    public void setTargetBringCount(int targetBringCount) {
        this.targetBringCount = targetBringCount;
    }

    public int getTargetDouyinCount() {
        return targetDouyinCount;
    }

    public void setTargetDouyinCount(int targetDouyinCount) {
        this.targetDouyinCount = targetDouyinCount;
    }

    public int getTargetHuoshanCount() {
        return targetHuoshanCount;
    }

    public void setTargetHuoshanCount(int targetHuoshanCount) {
        this.targetHuoshanCount = targetHuoshanCount;
    }

    public int getTargetKuaishouCount() {
        return targetKuaishouCount;
    }

    public void setTargetKuaishouCount(int targetKuaishouCount) {
        this.targetKuaishouCount = targetKuaishouCount;
    }

    public int getTargetLoginCount() {
        return targetLoginCount;
    }

    public void setTargetLoginCount(int targetLoginCount) {
        this.targetLoginCount = targetLoginCount;
    }
}
