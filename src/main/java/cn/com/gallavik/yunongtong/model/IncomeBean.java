/*
 * Write-only chart point: a date string and a primitive double that defaults to 0.0.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 折线图的一个点：日期和值
 */
public class IncomeBean {
    private String tradeDate;
    private double value;

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
