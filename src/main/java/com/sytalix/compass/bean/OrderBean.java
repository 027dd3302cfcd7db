/*
 * Models a paged order-list response: an int status code and a message wrap a DataDTO that holds a
 * paging summary and a list of order items, and each item can embed its customer record.
 * OrderAdapter works at the ItemsDTO level, reading the type code, order time and paid amount for
 * each row. Every class is a plain holder of private fields with getters and setters and no logic.
 * Reaching a deep value means walking getData(), then getItems(), then each item, with a null
 * check at each step. None of the classes overrides toString, so printing one shows only its class
 * name and hash.
 */
package com.sytalix.compass.bean;

import java.util.List;

public class OrderBean {

    /**
     * The code is an int here but a String in OneOrderBean; a missing code reads as 0, which
     * cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * data stays null unless set, so calling getData().getItems() on a response without a payload
     * throws NullPointerException.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
     * Payload of one page: the paging summary plus the items that belong to that page.
     */
    public static class DataDTO {

        private PageinfoDTO pageinfo;
        /**
         * Null until set and possibly empty. OrderAdapter's constructor takes a List of exactly
         * this element type, so the list can be passed to it without conversion.
         */
        private List<ItemsDTO> items;

        public PageinfoDTO getPageinfo() {
            return pageinfo;
        }

        public void setPageinfo(PageinfoDTO pageinfo) {
            this.pageinfo = pageinfo;
        }

        /**
         * Returns the stored list itself, not a copy, because the setter also keeps the reference
         * it was given. Changes a caller makes to the list therefore show through this holder.
         */
        public List<ItemsDTO> getItems() {
            return items;
        }

        public void setItems(List<ItemsDTO> items) {
            this.items = items;
        }

        /**
         * Paging summary for the list. The class only stores the counts and does not check that
         * they agree with one another.
         */
        public static class PageinfoDTO {

            /**
             * No field is computed from the others. For example, storing pageSize 10 and
             * totalRecords 25 does not make totalPages 3; totalPages holds whatever value was
             * stored, and 0 if none was.
             */
            private int pageSize;
            private int totalPages;
            private int totalRecords;
            /**
             * curPage and curRecord are kept exactly as given; this class does not fix whether
             * counting starts at 0 or at 1.
             */
            private int curPage;
            private int curRecord;
            /**
             * sortFields and sortMode are untyped, so a caller must check their runtime type
             * before casting them.
             */
            private Object sortFields;
            private Object sortMode;

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Returns the stored value, or 0 if it was never set, the same as every other int
             * count in this summary.
             */
            public int getTotalPages() {
                return totalPages;
            }

            public void setTotalPages(int totalPages) {
                this.totalPages = totalPages;
            }

            public int getTotalRecords() {
                return totalRecords;
            }

            public void setTotalRecords(int totalRecords) {
                this.totalRecords = totalRecords;
            }

            public int getCurPage() {
                return curPage;
            }

            public void setCurPage(int curPage) {
                this.curPage = curPage;
            }

            public int getCurRecord() {
                return curRecord;
            }

            public void setCurRecord(int curRecord) {
                this.curRecord = curRecord;
            }

            public Object getSortFields() {
                return sortFields;
            }

            public void setSortFields(Object sortFields) {
                this.sortFields = sortFields;
            }

            public Object getSortMode() {
                return sortMode;
            }

            public void setSortMode(Object sortMode) {
                this.sortMode = sortMode;
            }
        }

        /**
         * One order row. OrderAdapter.convert reads itype, tordertime and dactmoney from each
         * instance; it does not display the other fields.
         */
        public static class ItemsDTO {

            /**
             * Primitive ids read as 0 when absent, never as null.
             */
            private int id;
            private int customerid;
            private Object scusaddr;
            /**
             * sorderno, sorderdate and tordertime are kept as text. tordertime goes into the row
             * view unchanged, so its displayed format is whatever was stored here.
             */
            private String sorderno;
            private String sorderdate;
            private String tordertime;
            private Object tovertime;
            private Object dplanmoney;
            /**
             * dactmoney is an Object here, unlike the double in OneOrderBean's record.
             * OrderAdapter turns it into text by string concatenation, so the display depends on
             * the runtime type's toString; a Double 1.0, for example, shows as 1.0.
             */
            private Object dactmoney;
            /**
             * A primitive int, so an unset pay status reads as 0.
             */
            private int ipaystatus;
            private Object tpaytime;
            private Object irefundstatus;
            private Object trefundtime;
            private Object srefundreason;
            private Object istatus;
            /**
             * itype drives the label in OrderAdapter. The value 10 selects the yearly label, and
             * every other value, including the default 0, selects the single-trial label.
             */
            private int itype;
            private Object productid;
            private Object ipaytype;
            private Object sremark;
            /**
             * sdef1 through ddef10 are untyped, and no code here reads them; the class only stores
             * them and hands them back.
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
             * customer is typed as the nested CustomerDTO, unlike the untyped field in
             * OneOrderBean. Once it is non-null, its getters can be called without a cast.
             */
            private CustomerDTO customer;
            private Object errormsg;
            private Object subs;
            /**
             * This per-item pageinfo is untyped and is a separate field from DataDTO.pageinfo,
             * which holds the PageinfoDTO summary.
             */
            private Object pageinfo;
            private Object curpage;
            private Object pagesize;
            private Object beginDate;
            private Object endDate;

            /**
             * May return null when no customer was set, so check before reading its fields.
             */
            public CustomerDTO getCustomer() {
                return customer;
            }

            public void setCustomer(CustomerDTO customer) {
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

            /**
             * Returns the raw stored string that OrderAdapter shows as the order date, with no
             * parsing or formatting.
             */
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
             * Returns an Object, so numeric use needs an instanceof Number check and a call such
             * as doubleValue(); concatenation only gives text.
             */
            public Object getDactmoney() {
                return dactmoney;
            }

            public void setDactmoney(Object dactmoney) {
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
             * Returns the primitive code that OrderAdapter tests against 10; because it is an int,
             * the test cannot meet a null.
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

            public Object getDdef10() {
                return ddef10;
            }

            public void setDdef10(Object ddef10) {
                this.ddef10 = ddef10;
            }

            /**
             * Customer record embedded in each item. Like the other classes it only stores values
             * and performs no checks on any field.
             */
            public static class CustomerDTO {

                private int id;
                /**
                 * saccount and spassword are plain Strings, stored and returned exactly as set,
                 * with no transformation inside this class.
                 */
                private String saccount;
                private String spassword;
                private Object senddate;
                /**
                 * soverdate is a String while senddate is an Object, so only soverdate can be read
                 * as text without a type check.
                 */
                private String soverdate;
                private Object sphone;
                private String tcreatetime;
                private Object sxcxopenid;
                private String swxnick;
                private Object swximgurl;
                /**
                 * iroleid is a primitive int, so an unset role reads as 0, which cannot be told
                 * from a stored 0.
                 */
                private int iroleid;
                private Object isex;
                private Object sprovince;
                private Object scity;
                private Object sregion;
                /**
                 * A primitive int that defaults to 0 when absent.
                 */
                private int iscomplete;
                private Object ilevel;
                /**
                 * msgvalidcode and idfycode are untyped and only stored.
                 */
                private Object msgvalidcode;
                private Object idfycode;
                /**
                 * sdef1 through ddef10 repeat the untyped pattern of the item level; nothing in
                 * this class reads or converts them.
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
                 * errormsg, pageinfo, curpage, pagesize, beginDate and endDate are untyped
                 * per-customer values, kept apart from the page-level PageinfoDTO.
                 */
                private Object errormsg;
                private Object pageinfo;
                private Object curpage;
                private Object pagesize;
                private Object beginDate;
                private Object endDate;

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

                /**
                 * Returns the untyped per-customer value, not the DataDTO paging summary.
                 */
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

                /**
                 * Returns 0 when the flag was never set.
                 */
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
                 * Returns the stored text with no parsing, so its format is whatever was supplied.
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

                /**
                 * Returns 0 when no role was set.
                 */
                public int getIroleid() {
                    return iroleid;
                }

                public void setIroleid(int iroleid) {
                    this.iroleid = iroleid;
                }

                /**
                 * Returns the stored string unchanged; the class applies no transformation to it.
                 */
                public String getSpassword() {
                    return spassword;
                }

                public void setSpassword(String spassword) {
                    this.spassword = spassword;
                }

                public Object getSenddate() {
                    return senddate;
                }

                public void setSenddate(Object senddate) {
                    this.senddate = senddate;
                }

                /**
                 * Returns the stored text unchanged; no date parsing happens here.
                 */
                public String getSoverdate() {
                    return soverdate;
                }

                public void setSoverdate(String soverdate) {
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
                 * This is the last accessor of the tree. A new customer field needs its
                 * declaration plus a getter and setter here, or no code can reach it.
                 */
                public Object getDdef10() {
                    return ddef10;
                }

                public void setDdef10(Object ddef10) {
                    this.ddef10 = ddef10;
                }
            }
        }
    }
}
