/*
 * Holds the data for creating a supervision item: code and type, title and content, lead and
 * supporting departments by id and by name, an attached file, a cycle type with a deadline and a
 * list of date strings, plus text fields for instructions, proposal, assignment time, leadership
 * and lead unit. A single constructor sets all seventeen fields in declaration order, and each
 * field has a getter and setter. toString renders part of the state for logging.
 */
package cn.com.gallavik.yunongtong.body;

import java.util.List;

public class SuperviseCreateBody {

    private String code;
    /**
     * type and cycleType are boxed Integers rather than ints, so the constructor and setters
     * accept null and either field can be left unset.
     */
    private Integer type;
    private String title;
    private String content;
    /**
     * The department fields come in pairs: mainDeptIds and supportDeptIds hold ids as single
     * strings, and mainDepts and supportDepts hold the matching names. Nothing here splits or
     * checks them, so callers must keep each id string and its name string consistent.
     */
    private String mainDeptIds;
    private String supportDeptIds;
    private String mainDepts;
    private String supportDepts;
    private String file;
    private Integer cycleType;
    /**
     * The deadline is kept as a plain string; no date parsing happens in this class.
     */
    private String deadline;
    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getDatetime.
     */
    private List<String> datetime;
    private String instructions;
    private String propose;
    private String assignTime;
    private String leadership;
    private String leadUnit;

    /**
     * The parameter order matches the field declarations. With many adjacent String parameters,
     * swapping two of them still compiles, so call sites must follow this order exactly.
     */
    public SuperviseCreateBody(String code, Integer type, String title,
                               String content, String mainDeptIds,
                               String supportDeptIds, String mainDepts,
                               String supportDepts, String file, Integer cycleType,
                               String deadline, List<String> datetime, String instructions,
                               String propose, String assignTime, String leadership, String leadUnit) {
        this.code = code;
        this.type = type;
        this.title = title;
        this.content = content;
        this.mainDeptIds = mainDeptIds;
        this.supportDeptIds = supportDeptIds;
        this.mainDepts = mainDepts;
        this.supportDepts = supportDepts;
        this.file = file;
        this.cycleType = cycleType;
        this.deadline = deadline;
        this.datetime = datetime;
        this.instructions = instructions;
        this.propose = propose;
        this.assignTime = assignTime;
        this.leadership = leadership;
        this.leadUnit = leadUnit;
    }

    public String getLeadership() {
        return leadership;
    }

    public void setLeadership(String leadership) {
        this.leadership = leadership;
    }

    public String getLeadUnit() {
        return leadUnit;
    }

    public void setLeadUnit(String leadUnit) {
        this.leadUnit = leadUnit;
    }

    public String getAssignTime() {
        return assignTime;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getPropose() {
        return propose;
    }

    public void setPropose(String propose) {
        this.propose = propose;
    }

    public List<String> getDatetime() {
        return datetime;
    }

    public void setDatetime(List<String> datetime) {
        this.datetime = datetime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMainDepts() {
        return mainDepts;
    }

    public void setMainDepts(String mainDepts) {
        this.mainDepts = mainDepts;
    }

    public String getSupportDepts() {
        return supportDepts;
    }

    public void setSupportDepts(String supportDepts) {
        this.supportDepts = supportDepts;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMainDeptIds() {
        return mainDeptIds;
    }

    public void setMainDeptIds(String mainDeptIds) {
        this.mainDeptIds = mainDeptIds;
    }

    public String getSupportDeptIds() {
        return supportDeptIds;
    }

    public void setSupportDeptIds(String supportDeptIds) {
        this.supportDeptIds = supportDeptIds;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public Integer getCycleType() {
        return cycleType;
    }

    public void setCycleType(Integer cycleType) {
        this.cycleType = cycleType;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    @Override
    public String toString() {
        // The text covers code through datetime; instructions, propose, assignTime, leadership and
        // leadUnit are not included, so they will not appear wherever this string is logged.
        return "SuperviseCreateBody{" +
                "code='" + code + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", mainDeptIds='" + mainDeptIds + '\'' +
                ", supportDeptIds='" + supportDeptIds + '\'' +
                ", mainDepts='" + mainDepts + '\'' +
                ", supportDepts='" + supportDepts + '\'' +
                ", file='" + file + '\'' +
                ", cycleType=" + cycleType +
                ", deadline='" + deadline + '\'' +
                ", datetime=" + datetime +
                '}';
    }
}
