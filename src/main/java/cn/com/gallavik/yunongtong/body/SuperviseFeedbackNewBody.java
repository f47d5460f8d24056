/*
 * Holds a task feedback's item id, text and file string.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 督办 任务反馈
 */
public class SuperviseFeedbackNewBody {

    private String sid;
    private String content;
    private String file;

    public SuperviseFeedbackNewBody(String sid, String content, String file) {
        this.sid = sid;
        this.content = content;
        this.file = file;
    }

    @Override
    public String toString() {
        // Prints all three fields in single quotes; a null field shows as the word null inside
        // them, e.g. file='null'.
        return "SuperviseFeedbackNewBody{" +
                "sid='" + sid + '\'' +
                ", content='" + content + '\'' +
                ", file='" + file + '\'' +
                '}';
    }
}
