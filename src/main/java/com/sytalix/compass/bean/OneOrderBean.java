/*
 * Holds the response for a single order: a String status code, a message and one nested order
 * record, each reached through plain getters and setters that do no validation and derive no
 * values. The nested record has the same field names as the list items in OrderBean. It differs in
 * two types: the paid amount is a double and the customer is left untyped. Fields never set keep
 * Java defaults, so numeric ones read as 0 and reference ones as null. Nothing here tells a
 * missing value from a real zero.
 */
package com.sytalix.compass.bean;

public class OneOrderBean {

    /**
     * The status code is a String here, unlike the int code in OrderBean, so comparing it by
     * content needs equals rather than ==.
     */
    private String code;
    private String msg;
    /**
     * Null until set; reading order fields through getData() throws NullPointerException unless
     * the caller checks for null first.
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
     * The nested record is static, so it can be created without an enclosing OneOrderBean
     * instance.
     */
    public static class DataDTO {

        /**
         * id and customerid are primitive ints, so an absent value reads as 0 rather than null.
         */
        private int id;
        private int customerid;
        /**
         * Fields typed Object carry no type contract: a caller must test instanceof before
         * casting, because a cast to the wrong runtime type throws ClassCastException.
         */
        private Object scusaddr;
        private String sorderno;
        private String sorderdate;
        private String tordertime;
        private Object tovertime;
        private Object dplanmoney;
        /**
         * The paid amount is a primitive double, so it can be summed or formatted directly, and an
         * unset amount reads 0.0. The list item type in OrderBean keeps the same field as Object
         * instead.
         */
        private double dactmoney;
        private int ipaystatus;
        private Object tpaytime;
        private Object irefundstatus;
        private Object trefundtime;
        private Object srefundreason;
        private Object istatus;
        /**
         * This is the same type code that OrderAdapter compares with 10 on list items. Here it
         * defaults to 0 when unset, which would fall into the non-10 branch if the same test were
         * applied.
         */
        private int itype;
        private Object productid;
        private Object ipaytype;
        private Object sremark;
        /**
         * sdef1 through ddef10 have no logic attached; the class only stores whatever is put in
         * them and returns it unchanged.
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
        /**
         * customer is untyped here, whereas OrderBean's list item declares it as CustomerDTO.
         * Moving a record between the two types therefore needs a cast or a conversion for this
         * field.
         */
        private Object customer;
        private Object errormsg;
        private Object subs;
        /**
         * pageinfo, curpage, pagesize, beginDate and endDate sit inside the record itself as
         * untyped values, apart from the envelope, and nothing in this class reads them.
         */
        private Object pageinfo;
        private Object curpage;
        private Object pagesize;
        private Object beginDate;
        private Object endDate;

        /**
         * Returns the stored reference as is; any cast to a concrete customer type is left to the
         * caller.
         */
        public Object getCustomer() {
            return customer;
        }

        public void setCustomer(Object customer) {
            this.customer = customer;
        }

        public Object getErrormsg() {
            return errormsg;
        }

        public void setErrormsg(Object errormsg) {
            this.errormsg = errormsg;
        }

        public Object getSubs() {
            return subs;
        }

        public void setSubs(Object subs) {
            this.subs = subs;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCustomerid() {
            return customerid;
        }

        public void setCustomerid(int customerid) {
            this.customerid = customerid;
        }

        public Object getScusaddr() {
            return scusaddr;
        }

        public void setScusaddr(Object scusaddr) {
            this.scusaddr = scusaddr;
        }

        public String getSorderno() {
            return sorderno;
        }

        public void setSorderno(String sorderno) {
            this.sorderno = sorderno;
        }

        public String getSorderdate() {
            return sorderdate;
        }

        public void setSorderdate(String sorderdate) {
            this.sorderdate = sorderdate;
        }

        public String getTordertime() {
            return tordertime;
        }

        public void setTordertime(String tordertime) {
            this.tordertime = tordertime;
        }

        public Object getTovertime() {
            return tovertime;
        }

        public void setTovertime(Object tovertime) {
            this.tovertime = tovertime;
        }

        public Object getDplanmoney() {
            return dplanmoney;
        }

        public void setDplanmoney(Object dplanmoney) {
            this.dplanmoney = dplanmoney;
        }

        /**
         * Returns a primitive, so unlike the Object getters it never yields null; an unset amount
         * comes back as 0.0.
         */
        public double getDactmoney() {
            return dactmoney;
        }

        public void setDactmoney(double dactmoney) {
            this.dactmoney = dactmoney;
        }

        public int getIpaystatus() {
            return ipaystatus;
        }

        public void setIpaystatus(int ipaystatus) {
            this.ipaystatus = ipaystatus;
        }

        public Object getTpaytime() {
            return tpaytime;
        }

        public void setTpaytime(Object tpaytime) {
            this.tpaytime = tpaytime;
        }

        public Object getIrefundstatus() {
            return irefundstatus;
        }

        public void setIrefundstatus(Object irefundstatus) {
            this.irefundstatus = irefundstatus;
        }

        public Object getTrefundtime() {
            return trefundtime;
        }

        public void setTrefundtime(Object trefundtime) {
            this.trefundtime = trefundtime;
        }

        public Object getSrefundreason() {
            return srefundreason;
        }

        public void setSrefundreason(Object srefundreason) {
            this.srefundreason = srefundreason;
        }

        public Object getIstatus() {
            return istatus;
        }

        public void setIstatus(Object istatus) {
            this.istatus = istatus;
        }

        /**
         * Returns 0 when the type was never set.
         */
        public int getItype() {
            return itype;
        }

        public void setItype(int itype) {
            this.itype = itype;
        }

        public Object getProductid() {
            return productid;
        }

        public void setProductid(Object productid) {
            this.productid = productid;
        }

        public Object getIpaytype() {
            return ipaytype;
        }

        public void setIpaytype(Object ipaytype) {
            this.ipaytype = ipaytype;
        }

        public Object getSremark() {
            return sremark;
        }

        public void setSremark(Object sremark) {
            this.sremark = sremark;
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
         * This is the last accessor pair of the record. A new field needs its own declaration plus
         * a getter and setter in this same style to be reachable.
         */
        public Object getDdef10() {
            return ddef10;
        }

        public void setDdef10(Object ddef10) {
            this.ddef10 = ddef10;
        }
    }
}
