/*
 * Holds one progress stage: its title, deadline and staus strings, plus the SuperviseLog feedback
 * entries recorded under it. staus is a String here, unlike the int status on Supervise.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 督办执行进展节点
 */
public class SuperviseProgress {
    private String title;
    private String deadline;
    private String staus;
    private List<SuperviseLog> feedBackList;

    public String getTitle() {
        return title;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getStaus() {
        return staus;
    }

    public List<SuperviseLog> getFeedBackList() {
        return feedBackList;
    }
}
