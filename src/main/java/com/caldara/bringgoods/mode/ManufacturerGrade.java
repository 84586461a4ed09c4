/*
 * Holds grading figures: counts of agent goods, bring goods, matching goods and stock, a celebrity
 * level, a level and two explanation strings. Getters and setters only pass values through.
 */
package com.caldara.bringgoods.mode;

public class ManufacturerGrade {

    /**
     * Counts are int with no range check, so a negative value is stored as given; unset counts
     * read 0.
     */
    private int agentGoodsCount;  //代理商品数
    private int bringGoodsCount;  //达人可带量
    /**
     * Independent of level; neither level is derived from the counts here.
     */
    private int celebrityLevel;   //达人等级
    /**
     * May be null when unset; no text is built here.
     */
    private String examineExplain;   //厂家信息
    private int level;               //厂家等级
    private String levelExplain;     //更详细的厂家信息
    private int matchingCount;   //匹配的商品数
    /**
     * A total held as given, not summed from the other counts in this class.
     */
    private int stockCount;      //总库存数

    public int getAgentGoodsCount() {
        return agentGoodsCount;
    }

    public void setAgentGoodsCount(int agentGoodsCount) {
        this.agentGoodsCount = agentGoodsCount;
    }

    public int getBringGoodsCount() {
        return bringGoodsCount;
    }

    public void setBringGoodsCount(int bringGoodsCount) {
        this.bringGoodsCount = bringGoodsCount;
    }

    public int getCelebrityLevel() {
        return celebrityLevel;
    }

    public void setCelebrityLevel(int celebrityLevel) {
        this.celebrityLevel = celebrityLevel;
    }

    public String getExamineExplain() {
        return examineExplain;
    }

    public void setExamineExplain(String examineExplain) {
        this.examineExplain = examineExplain;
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

    public int getMatchingCount() {
        return matchingCount;
    }

    public void setMatchingCount(int matchingCount) {
        this.matchingCount = matchingCount;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }
}
