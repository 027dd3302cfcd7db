/*
 * Holds a reply-shaped record: a status code and message at the top level, plus one nested DataDTO
 * carrying a user's account fields. Each field has a plain getter and setter with no validation or
 * conversion. Nothing ties the fields together or needs any order of calls; a reader simply sets
 * and gets values. Reference fields start as null and int fields as 0 until set, while the two
 * boolean flags in DataDTO carry their own initial values.
 */
package com.sytalix.compass.bean;

/**
 * A mutable holder with only the implicit no-argument constructor, so an instance is built empty
 * and filled field by field through the setters.
 */
public class UserInfoBean {

    /**
     * Kept as a String rather than a number, so comparisons against it need equals; == on two
     * equal codes built separately can be false.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called, so a caller reading getData().isOK() must check for null first
     * or the call throws NullPointerException.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer UserInfoBean instance and then
     * assigned with setData.
     */
    public static class DataDTO {

        /**
         * Starts false, so a DataDTO that never has setOK called reports not OK; the accessor pair
         * is isOK and setOK.
         */
        private boolean isOK=false;

        public boolean isOK() {
            return isOK;
        }

        public void setOK(boolean OK) {
            isOK = OK;
        }
        /**
         * Starts true, the opposite default to isOK, so an untouched DataDTO reports isNet() as
         * true.
         */
        private boolean isNet=true;

        public boolean isNet() {
            return isNet;
        }

        public void setNet(boolean net) {
            isNet = net;
        }

        /**
         * These fields are typed Object, so any value can be stored and a reader must cast to the
         * type it expects; a wrong cast fails with ClassCastException at the reader, not at the
         * setter.
         */
        private Object beginDate;
        private Object endDate;
        private Object pageinfo;
        private Object curpage;
        private Object pagesize;
        private Object msgvalidcode;
        private Object idfycode;
        /**
         * A primitive int, so an id that was never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int id;
        private Object isex;
        private Object sprovince;
        private Object scity;
        private Object sregion;
        /**
         * Also a primitive int defaulting to 0; unlike the Object fields it can never be null.
         */
        private int iscomplete;
        private Object ilevel;
        /**
         * One of three String fields, with saccount and swxnick; it is stored as given with no
         * parsing, so any text, including null, passes through unchanged.
         */
        private String tcreatetime;
        private String saccount;
        private Object sxcxopenid;
        private String swxnick;
        private Object swximgurl;
        /**
         * An int like id and iscomplete, defaulting to 0 when never set.
         */
        private int iroleid;
        private Object spassword;
        private Object senddate;
        private Object soverdate;
        private Object sphone;
        /**
         * sdef1 through ddef10 are ten Object-typed slots; the type gives no hint of content, so
         * each reader decides how to cast it.
         */
        private Object sdef1;
        private Object sdef2;
        private Object sdef3;
        private Object sdef4;
        private Object sdef5;
        private Object idef6;
        private Object idef7;
        private Object ddef8;
        private Object ddef9;
        private Object ddef10;

        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public Object getPageinfo() {
            return pageinfo;
        }

        public void setPageinfo(Object pageinfo) {
            this.pageinfo = pageinfo;
        }

        public Object getCurpage() {
            return curpage;
        }

        public void setCurpage(Object curpage) {
            this.curpage = curpage;
        }

        public Object getPagesize() {
            return pagesize;
        }

        public void setPagesize(Object pagesize) {
            this.pagesize = pagesize;
        }

        public Object getMsgvalidcode() {
            return msgvalidcode;
        }

        public void setMsgvalidcode(Object msgvalidcode) {
            this.msgvalidcode = msgvalidcode;
        }

        public Object getIdfycode() {
            return idfycode;
        }

        public void setIdfycode(Object idfycode) {
            this.idfycode = idfycode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getIsex() {
            return isex;
        }

        public void setIsex(Object isex) {
            this.isex = isex;
        }

        public Object getSprovince() {
            return sprovince;
        }

        public void setSprovince(Object sprovince) {
            this.sprovince = sprovince;
        }

        public Object getScity() {
            return scity;
        }

        public void setScity(Object scity) {
            this.scity = scity;
        }

        public Object getSregion() {
            return sregion;
        }

        public void setSregion(Object sregion) {
            this.sregion = sregion;
        }

        public int getIscomplete() {
            return iscomplete;
        }

        public void setIscomplete(int iscomplete) {
            this.iscomplete = iscomplete;
        }

        public Object getIlevel() {
            return ilevel;
        }

        public void setIlevel(Object ilevel) {
            this.ilevel = ilevel;
        }

        /**
         * Returns the stored text as is, or null if setTcreatetime was never called.
         */
        public String getTcreatetime() {
            return tcreatetime;
        }

        public void setTcreatetime(String tcreatetime) {
            this.tcreatetime = tcreatetime;
        }

        public String getSaccount() {
            return saccount;
        }

        public void setSaccount(String saccount) {
            this.saccount = saccount;
        }

        public Object getSxcxopenid() {
            return sxcxopenid;
        }

        public void setSxcxopenid(Object sxcxopenid) {
            this.sxcxopenid = sxcxopenid;
        }

        public String getSwxnick() {
            return swxnick;
        }

        public void setSwxnick(String swxnick) {
            this.swxnick = swxnick;
        }

        public Object getSwximgurl() {
            return swximgurl;
        }

        public void setSwximgurl(Object swximgurl) {
            this.swximgurl = swximgurl;
        }

        public int getIroleid() {
            return iroleid;
        }

        public void setIroleid(int iroleid) {
            this.iroleid = iroleid;
        }

        /**
         * Returns the stored reference itself, so a caller gets the same object that was passed to
         * setSpassword.
         */
        public Object getSpassword() {
            return spassword;
        }

        public void setSpassword(Object spassword) {
            this.spassword = spassword;
        }

        public Object getSenddate() {
            return senddate;
        }

        public void setSenddate(Object senddate) {
            this.senddate = senddate;
        }

        public Object getSoverdate() {
            return soverdate;
        }

        public void setSoverdate(Object soverdate) {
            this.soverdate = soverdate;
        }

        public Object getSphone() {
            return sphone;
        }

        public void setSphone(Object sphone) {
            this.sphone = sphone;
        }

        public Object getSdef1() {
            return sdef1;
        }

        public void setSdef1(Object sdef1) {
            this.sdef1 = sdef1;
        }

        public Object getSdef2() {
            return sdef2;
        }

        public void setSdef2(Object sdef2) {
            this.sdef2 = sdef2;
        }

        public Object getSdef3() {
            return sdef3;
        }

        public void setSdef3(Object sdef3) {
            this.sdef3 = sdef3;
        }

        public Object getSdef4() {
            return sdef4;
        }

        public void setSdef4(Object sdef4) {
            this.sdef4 = sdef4;
        }

        public Object getSdef5() {
            return sdef5;
        }

        public void setSdef5(Object sdef5) {
            this.sdef5 = sdef5;
        }

        public Object getIdef6() {
            return idef6;
        }

        public void setIdef6(Object idef6) {
            this.idef6 = idef6;
        }

        public Object getIdef7() {
            return idef7;
        }

        public void setIdef7(Object idef7) {
            this.idef7 = idef7;
        }

        public Object getDdef8() {
            return ddef8;
        }

        public void setDdef8(Object ddef8) {
            this.ddef8 = ddef8;
        }

        public Object getDdef9() {
            return ddef9;
        }

        public void setDdef9(Object ddef9) {
            this.ddef9 = ddef9;
        }

        /**
         * The last accessor pair; like every setter here, setDdef10 overwrites the previous value
         * with no check, so passing null clears it.
         */
        public Object getDdef10() {
            return ddef10;
        }

        public void setDdef10(Object ddef10) {
            this.ddef10 = ddef10;
        }
    }
}
