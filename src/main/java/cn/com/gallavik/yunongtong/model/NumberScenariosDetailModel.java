/*
 * Wraps a single Data aggregate whose fields point at small nested types; Village is shared by the
 * direct village list and all five Homeland lists, and Infrastructure backs two lists. Every
 * nested field is read-only, filled by reflection, and may be null when the payload omits it.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

/**
 * 数字场景主体详情：基本信息、产品、监管平台、基础设施、相册、物联网及村庄数据
 */
public class NumberScenariosDetailModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Data itself is not Serializable; among the nested types Infrastructure, InternetOfThings,
     * Village and Homeland are, while Detail, Product and PhotoAlbum are not.
     */
    public static class Data {
        private Detail xq;
        private List<Product> cp;
        /**
         * jgpt and jcss share the Infrastructure type, so the same img and name fields serve both
         * lists.
         */
        private List<Infrastructure> jgpt;
        private List<Infrastructure> jcss;
        private List<PhotoAlbum> xc;
        private List<InternetOfThings> wlw;
        /**
         * Data has its own qyimg and jj strings alongside the qyimg in Detail, and the class does
         * not reconcile them.
         */
        private String qyimg;
        private String jj;
        private List<Village> czsj;
        /**
         * A single Homeland object, not a list, unlike czsj.
         */
        private Homeland jysj;

        public Detail getXq() {
            return xq;
        }

        public List<Product> getCp() {
            return cp;
        }

        public List<Infrastructure> getJgpt() {
            return jgpt;
        }

        public List<Infrastructure> getJcss() {
            return jcss;
        }

        public List<PhotoAlbum> getXc() {
            return xc;
        }

        public List<InternetOfThings> getWlw() {
            return wlw;
        }

        public String getQyimg() {
            return qyimg;
        }

        public String getJj() {
            return jj;
        }

        public List<Village> getCzsj() {
            return czsj;
        }

        public Homeland getJysj() {
            return jysj;
        }
    }

    /**
     * 基本信息
     */
    public static class Detail {
        /**
         * The numeric fields of Detail are boxed Float or Integer, so each may be null; unboxing a
         * null one into a float or int throws NullPointerException, so check before use.
         */
        private Float qyzd;//企业占地
        private Float zctz;//注册投资
        private Integer cyry;//从业人员
        private Float zzmj;//种植/养殖面积
        /**
         * clsj is kept as text, not parsed into a date type.
         */
        private String clsj;//成立时间
        private Integer xjzx;
        private Integer fwz;//服务站
        private Integer wrj;//无人机
        private Float fwnl;//服务能力
        private Float ljzy;//累计作业
        private Integer bzjy;//帮助就业
        private Integer zjgw;//增加岗位
        private String qyjj;//企业简介
        private String qyimg;

        public Float getQyzd() {
            return qyzd;
        }

        public Float getZctz() {
            return zctz;
        }

        public Integer getCyry() {
            return cyry;
        }

        public Float getZzmj() {
            return zzmj;
        }

        public String getClsj() {
            return clsj;
        }

        public Integer getXjzx() {
            return xjzx;
        }

        public Integer getFwz() {
            return fwz;
        }

        public Integer getWrj() {
            return wrj;
        }

        public Float getFwnl() {
            return fwnl;
        }

        public Float getLjzy() {
            return ljzy;
        }

        public Integer getBzjy() {
            return bzjy;
        }

        public Integer getZjgw() {
            return zjgw;
        }

        public String getQyjj() {
            return qyjj;
        }

        public String getQyimg() {
            return qyimg;
        }
    }

    /**
     * Product and PhotoAlbum are not Serializable; their img strings are kept as given, with no
     * URL joining here.
     */
    public static class Product {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    public static class PhotoAlbum {
        private String img;

        public String getImg() {
            return img;
        }
    }

    /**
     * Serializable, so a list of these can go through Java serialization when the list
     * implementation is Serializable too.
     */
    public static class Infrastructure implements Serializable {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * iocurl is a plain string; nothing here checks its form.
     */
    public static class InternetOfThings implements Serializable {
        private String name;
        private String iocurl;

        public String getName() {
            return name;
        }

        public String getIocurl() {
            return iocurl;
        }
    }

    /**
     * One Village type serves czsj and the five Homeland lists, so a field added here appears in
     * all six.
     */
    public static class Village implements Serializable {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 数字家园视角
     */
    public static class Homeland implements Serializable {
        /**
         * Each of the five lists is independent and may be null, so code that shows them must
         * check each one.
         */
        private List<Village> chxcy;
        private List<Village> czllc;
        private List<Village> cvrst;
        private List<Village> cwmjs;
        private List<Village> cshfw;

        public List<Village> getChxcy() {
            return chxcy;
        }

        public List<Village> getCzllc() {
            return czllc;
        }

        public List<Village> getCvrst() {
            return cvrst;
        }

        public List<Village> getCwmjs() {
            return cwmjs;
        }

        public List<Village> getCshfw() {
            return cshfw;
        }
    }
}
