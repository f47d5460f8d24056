/*
 * Carries a supervision instruction or reply: a numeric type, the item id, the text and the id of
 * the instruction being answered.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 督办 批示/回复 请求，aid 为被回复的批示id，不回复时为-1
 */
public class SuperviseApproveBody {

    private int type;
    private String sid;
    private String content;
    private int aid;

    public SuperviseApproveBody(int type, String sid, String content, int aid) {
        this.type = type;
        this.sid = sid;
        this.content = content;
        this.aid = aid;
    }
}
