/*
 * Holds a review request's type, item id and text, all fixed at construction; read-only getters
 * let callers pull each value out separately.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 督办 审核 请求（以表单字段提交）
 */
public class SuperviseExamineBody {

    private int type;
    private String sid;
    private String content;

    public SuperviseExamineBody(int type, String sid, String content) {
        this.type = type;
        this.sid = sid;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getSid() {
        return sid;
    }

    public String getContent() {
        return content;
    }
}
