/*
 * Holds one vehicle-status record as plain strings that Gson fills from a JSON object, with each
 * field bound to a JSON key through @SerializedName rather than through its Java name. Gson
 * creates the object with the implicit no-argument constructor and writes the private fields by
 * reflection, so parsing never calls the setters; callers then read values through the getters or
 * dump the whole record with toString. Nothing here converts, validates or range-checks a value,
 * so numeric meaning must be parsed by the caller, and a key absent from the JSON, or sent as JSON
 * null, leaves its field null.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so Gson accepts a JSON number or boolean and stores its text: 85
 * becomes "85" and 85.0 stays "85.0". A JSON object or array under one of these keys makes
 * fromJson fail with a JsonSyntaxException instead. No equals or hashCode is defined, so two
 * records holding identical strings compare unequal and count as distinct entries in a HashSet.
 */
public class VehicleInfoBak {

    /**
     * Declaration order has no effect on parsing because Gson matches by key; toString uses its
     * own order and prints this field after formSet, not first.
     */
    @SerializedName("max_soc")
    private String maxSoc;

    /**
     * This key is camelCase, unlike the underscored keys around it; Gson matches keys exactly and
     * case-sensitively, so a payload sending online_status or onlinestatus would leave this field
     * null.
     */
    @SerializedName("onlineStatus")
    private String onlineStatus;

    /**
     * toString prints this field first, ahead of maxSoc and onlineStatus, which are declared
     * before it.
     */
    @SerializedName("vin")
    private String vin;

    @SerializedName("tm_u")
    private String tmU;

    /**
     * The keys ml, ml_v, ml_R, ml_m and ml_t bind to five separate fields; nothing in this class
     * keeps their values consistent with one another.
     */
    @SerializedName("ml")
    private String ml;

    @SerializedName("ml_v")
    private String mlV;

    /**
     * Gson keeps the text of a JSON number as written, so 31.2304 stays "31.2304" with no rounding
     * through a double; rounding happens only when a caller parses it, for example with
     * Double.parseDouble.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    /**
     * This field and sRm, sSrf, sTg, sBdfl, sAc and rAc each have two accessor pairs further down,
     * one spelled with a lower-case letter after get or set and one with an upper-case letter,
     * such as getsVeh and getSVeh; both pairs read and write the one field.
     */
    @SerializedName("s_veh")
    private String sVeh;

    @SerializedName("bat_s")
    private String batS;

    @SerializedName("ext_ltv")
    private String extLtv;

    @SerializedName("ext_mtv")
    private String extMtv;

    @SerializedName("bat_tv")
    private String batTv;

    @SerializedName("bat_te")
    private String batTe;

    @SerializedName("s_rm")
    private String sRm;

    @SerializedName("sp")
    private String sp;

    @SerializedName("soc")
    private String soc;

    @SerializedName("errno")
    private String errno;

    @SerializedName("endno")
    private String endno;

    @SerializedName("ac_c")
    private String acC;

    @SerializedName("dc_c")
    private String dcC;

    @SerializedName("ac_s")
    private String acS;

    @SerializedName("dc_s")
    private String dcS;

    @SerializedName("tra_s")
    private String traS;

    @SerializedName("as_d")
    private String asD;



    @SerializedName("ipack")
    private String ipack;

    @SerializedName("cht_r")
    private String chtR;

    @SerializedName("chc")
    private String chc;

    @SerializedName("chv")
    private String chv;

    @SerializedName("vpack")
    private String vpack;

    @SerializedName("ppack")
    private String ppack;

    @SerializedName("soe")
    private String soe;

    @SerializedName("soh")
    private String soh;

    @SerializedName("ccm")
    private String ccm;

    @SerializedName("ilc")
    private String ilc;

    @SerializedName("vlc")
    private String vlc;

    @SerializedName("trs")
    private String trs;

    @SerializedName("toc")
    private String toc;

    @SerializedName("tic")
    private String tic;

    @SerializedName("fct1")
    private String fct1;

    @SerializedName("fct2")
    private String fct2;

    @SerializedName("bmss")
    private String bmss;

    @SerializedName("dce")
    private String dce;

    @SerializedName("ce_s")
    private String ceS;

    @SerializedName("cc_s")
    private String ccS;

    @SerializedName("ce_t")
    private String ceT;

    @SerializedName("cc_t")
    private String ccT;

    @SerializedName("pwr")
    private String pwr;

    @SerializedName("v12_soc")
    private String v12Soc;

    /**
     * The ds_ keys here and the ws_ keys below use the same four suffixes, lf, rf, lr and rr; each
     * of the eight values is bound and stored on its own, so renaming one JSON key affects only
     * that field.
     */
    @SerializedName("ds_lf")
    private String dsLf;

    @SerializedName("ds_rf")
    private String dsRf;

    @SerializedName("ds_lr")
    private String dsLr;

    @SerializedName("ds_rr")
    private String dsRr;

    @SerializedName("ws_lf")
    private String wsLf;

    @SerializedName("ws_rf")
    private String wsRf;

    @SerializedName("ws_lr")
    private String wsLr;

    @SerializedName("ws_rr")
    private String wsRr;

    @SerializedName("s_srf")
    private String sSrf;

    @SerializedName("s_tg")
    private String sTg;

    @SerializedName("bml")
    private String bml;

    @SerializedName("s_bdfl")
    private String sBdfl;

    @SerializedName("max_cur")
    private String maxCur;

    @SerializedName("form_set")
    private String formSet;

    /**
     * These six keys, etd, eth, etm, std, sth and stm, arrive as separate strings with no parsing
     * or range check here; any caller that combines them must do both itself and must allow for
     * any one of them being null.
     */
    @SerializedName("rez_mode")
    private String rezMode;

    @SerializedName("etd")
    private String etd;

    @SerializedName("eth")
    private String eth;

    @SerializedName("etm")
    private String etm;

    @SerializedName("std")
    private String std;

    @SerializedName("sth")
    private String sth;

    @SerializedName("stm")
    private String stm;

    @SerializedName("ivi_cpa")
    private String iviCpa;

    @SerializedName("op")
    private String op;

    /**
     * The key has an upper-case R while ml_m and ml_t are lower case; because Gson matching is
     * exact, a payload sending ml_r would not bind here and this field would stay null.
     */
    @SerializedName("ml_R")
    private String mlR;

    @SerializedName("ml_m")
    private String mlM;

    @SerializedName("fc_i")
    private String fcI;

    @SerializedName("dur_ct")
    private String durCt;

    @SerializedName("afc_ct")
    private String afcCt;

    @SerializedName("apc_ct")
    private String apcCt;

    @SerializedName("as_ct")
    private String asCt;

    @SerializedName("am_ct")
    private String amCt;

    @SerializedName("ml_t")
    private String mlT;

    @SerializedName("orm")
    private String orm;

    @SerializedName("actg")
    private String actg;

    @SerializedName("app")
    private String app;

    @SerializedName("bps")
    private String bps;

    @SerializedName("pc_i")
    private String pcI;

    @SerializedName("rrm")
    private String rrm;

    @SerializedName("dr")
    private String dr;

    @SerializedName("rms")
    private String rms;

    @SerializedName("dm")
    private String dm;

    @SerializedName("v4d")
    private String v4d;

    @SerializedName("v3d")
    private String v3d;

    @SerializedName("cr10")
    private String cr10;

    @SerializedName("hhv")
    private String hhv;

    @SerializedName("hhc")
    private String hhc;

    /**
     * Gson ignores JSON keys that match no field, so a typo in either of these two similar
     * annotation values, vs_vcu or vsv_vcu, raises no error and leaves its field null on every
     * parse.
     */
    @SerializedName("vs_vcu")
    private String vsVcu;

    @SerializedName("vsv_vcu")
    private String vsvVcu;

    /**
     * Of the seven keys ending in _ac, from s_ac to r_ac, two bind to fields with doubled accessor
     * pairs below, sAc and rAc; the other five each have one getter and one setter.
     */
    @SerializedName("s_ac")
    private String sAc;

    @SerializedName("at_ac")
    private String atAc;

    @SerializedName("ct_ac")
    private String ctAc;

    @SerializedName("cpp_ac")
    private String cppAc;

    @SerializedName("atv_ac")
    private String atvAc;

    @SerializedName("cap_ac")
    private String capAc;

    @SerializedName("r_ac")
    private String rAc;

    /**
     * The eight scu_ keys, from scu_fdh to scu_rrv, bind one field each with no shared logic, so a
     * payload without some of them leaves only those fields null.
     */
    @SerializedName("scu_fdh")
    private String scuFdh;

    @SerializedName("scu_fph")
    private String scuFph;

    @SerializedName("scu_rlh")
    private String scuRlh;

    @SerializedName("scu_rrh")
    private String scuRrh;

    @SerializedName("scu_fdv")
    private String scuFdv;

    @SerializedName("scu_fpv")
    private String scuFpv;

    @SerializedName("scu_rlv")
    private String scuRlv;

    @SerializedName("scu_rrv")
    private String scuRrv;

    /**
     * The seven keys ending in _obc, from cpt1_obc to ace_obc, are likewise independent strings;
     * the digits in cpt1_obc and cpt2_obc carry over into the field names cpt1Obc and cpt2Obc and
     * their accessors.
     */
    @SerializedName("cpt1_obc")
    private String cpt1Obc;

    @SerializedName("cpt2_obc")
    private String cpt2Obc;

    @SerializedName("tp_obc")
    private String tpObc;

    @SerializedName("cc_obc")
    private String ccObc;

    @SerializedName("cv_obc")
    private String cvObc;

    @SerializedName("moc_obc")
    private String mocObc;

    @SerializedName("ace_obc")
    private String aceObc;

    @SerializedName("ps_ivi")
    private String psIvi;

    /**
     * Last field declared and last printed by toString, which closes its output with carType='…'}.
     */
    @SerializedName("car_type")
    private String carType;

    /**
     * Builds one line of the form VehicleInfo{vin='…', tmU='…', …, carType='…'} by plain
     * concatenation, labelling each value with its Java field name rather than its JSON key, so
     * the key s_veh prints as sVeh='…'. A null field prints as 'null', the same as a field holding
     * the text "null", and values go in without escaping, so a value containing a quote or comma
     * makes the line ambiguous to anything that parses it.
     */
    @Override
    public String toString() {
        // The prefix is the literal text VehicleInfo, and the order comes from this expression,
        // not from the field declarations: vin comes first, onlineStatus follows sp, and maxSoc
        // follows formSet. A new field shows up in the output only if it is added to this chain by
        // hand.
        return "VehicleInfo{" +
                "vin='" + vin + '\'' +
                ", tmU='" + tmU + '\'' +
                ", ml='" + ml + '\'' +
                ", mlV='" + mlV + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", sVeh='" + sVeh + '\'' +
                ", batS='" + batS + '\'' +
                ", extLtv='" + extLtv + '\'' +
                ", extMtv='" + extMtv + '\'' +
                ", batTv='" + batTv + '\'' +
                ", batTe='" + batTe + '\'' +
                ", sRm='" + sRm + '\'' +
                ", sp='" + sp + '\'' +
                ", onlineStatus='" + onlineStatus + '\'' +
                ", soc='" + soc + '\'' +
                ", errno='" + errno + '\'' +
                ", endno='" + endno + '\'' +
                ", acC='" + acC + '\'' +
                ", dcC='" + dcC + '\'' +
                ", acS='" + acS + '\'' +
                ", dcS='" + dcS + '\'' +
                ", traS='" + traS + '\'' +
                ", asD='" + asD + '\'' +
                ", ipack='" + ipack + '\'' +
                ", chtR='" + chtR + '\'' +
                ", chc='" + chc + '\'' +
                ", chv='" + chv + '\'' +
                ", vpack='" + vpack + '\'' +
                ", ppack='" + ppack + '\'' +
                ", soe='" + soe + '\'' +
                ", soh='" + soh + '\'' +
                ", ccm='" + ccm + '\'' +
                ", ilc='" + ilc + '\'' +
                ", vlc='" + vlc + '\'' +
                ", trs='" + trs + '\'' +
                ", toc='" + toc + '\'' +
                ", tic='" + tic + '\'' +
                ", fct1='" + fct1 + '\'' +
                ", fct2='" + fct2 + '\'' +
                ", bmss='" + bmss + '\'' +
                ", dce='" + dce + '\'' +
                ", ceS='" + ceS + '\'' +
                ", ccS='" + ccS + '\'' +
                ", ceT='" + ceT + '\'' +
                ", ccT='" + ccT + '\'' +
                ", pwr='" + pwr + '\'' +
                ", v12Soc='" + v12Soc + '\'' +
                ", dsLf='" + dsLf + '\'' +
                ", dsRf='" + dsRf + '\'' +
                ", dsLr='" + dsLr + '\'' +
                ", dsRr='" + dsRr + '\'' +
                ", wsLf='" + wsLf + '\'' +
                ", wsRf='" + wsRf + '\'' +
                ", wsLr='" + wsLr + '\'' +
                ", wsRr='" + wsRr + '\'' +
                ", sSrf='" + sSrf + '\'' +
                ", sTg='" + sTg + '\'' +
                ", bml='" + bml + '\'' +
                ", sBdfl='" + sBdfl + '\'' +
                ", maxCur='" + maxCur + '\'' +
                ", formSet='" + formSet + '\'' +
                ", maxSoc='" + maxSoc + '\'' +
                ", rezMode='" + rezMode + '\'' +
                ", etd='" + etd + '\'' +
                ", eth='" + eth + '\'' +
                ", etm='" + etm + '\'' +
                ", std='" + std + '\'' +
                ", sth='" + sth + '\'' +
                ", stm='" + stm + '\'' +
                ", iviCpa='" + iviCpa + '\'' +
                ", op='" + op + '\'' +
                ", mlR='" + mlR + '\'' +
                ", mlM='" + mlM + '\'' +
                ", fcI='" + fcI + '\'' +
                ", durCt='" + durCt + '\'' +
                ", afcCt='" + afcCt + '\'' +
                ", apcCt='" + apcCt + '\'' +
                ", asCt='" + asCt + '\'' +
                ", amCt='" + amCt + '\'' +
                ", mlT='" + mlT + '\'' +
                ", orm='" + orm + '\'' +
                ", actg='" + actg + '\'' +
                ", app='" + app + '\'' +
                ", bps='" + bps + '\'' +
                ", pcI='" + pcI + '\'' +
                ", rrm='" + rrm + '\'' +
                ", dr='" + dr + '\'' +
                ", rms='" + rms + '\'' +
                ", dm='" + dm + '\'' +
                ", v4d='" + v4d + '\'' +
                ", v3d='" + v3d + '\'' +
                ", cr10='" + cr10 + '\'' +
                ", hhv='" + hhv + '\'' +
                ", hhc='" + hhc + '\'' +
                ", vsVcu='" + vsVcu + '\'' +
                ", vsvVcu='" + vsvVcu + '\'' +
                ", sAc='" + sAc + '\'' +
                ", atAc='" + atAc + '\'' +
                ", ctAc='" + ctAc + '\'' +
                ", cppAc='" + cppAc + '\'' +
                ", atvAc='" + atvAc + '\'' +
                ", capAc='" + capAc + '\'' +
                ", rAc='" + rAc + '\'' +
                ", scuFdh='" + scuFdh + '\'' +
                ", scuFph='" + scuFph + '\'' +
                ", scuRlh='" + scuRlh + '\'' +
                ", scuRrh='" + scuRrh + '\'' +
                ", scuFdv='" + scuFdv + '\'' +
                ", scuFpv='" + scuFpv + '\'' +
                ", scuRlv='" + scuRlv + '\'' +
                ", scuRrv='" + scuRrv + '\'' +
                ", cpt1Obc='" + cpt1Obc + '\'' +
                ", cpt2Obc='" + cpt2Obc + '\'' +
                ", tpObc='" + tpObc + '\'' +
                ", ccObc='" + ccObc + '\'' +
                ", cvObc='" + cvObc + '\'' +
                ", mocObc='" + mocObc + '\'' +
                ", aceObc='" + aceObc + '\'' +
                ", psIvi='" + psIvi + '\'' +
                ", carType='" + carType + '\'' +
                '}';
    }

    /**
     * Getters return the stored string as is, or null when the key was absent; a caller needing a
     * number must parse it, and Integer.parseInt throws NumberFormatException on both null and
     * text such as "85.0".
     */
    public String getMaxSoc() {
        return maxSoc;
    }

    /**
     * Setters store the given reference with no validation and accept null; with Gson's default
     * settings a null field is left out entirely when the object is serialized back to JSON. The
     * fields are plain and unsynchronized, so a value set on one thread has no guaranteed
     * visibility to another.
     */
    public void setMaxSoc(String maxSoc) {
        this.maxSoc = maxSoc;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getVin() {
        return vin;
    }
    public void setVin(String vin) {
        this.vin = vin;
    }
    public String getTmU() {
        return tmU;
    }
    public void setTmU(String tmU) {
        this.tmU = tmU;
    }
    public String getMl() {
        return ml;
    }
    public void setMl(String ml) {
        this.ml = ml;
    }
    public String getMlV() {
        return mlV;
    }
    public void setMlV(String mlV) {
        this.mlV = mlV;
    }
    public String getLat() {
        return lat;
    }
    public void setLat(String lat) {
        this.lat = lat;
    }
    public String getLng() {
        return lng;
    }
    public void setLng(String lng) {
        this.lng = lng;
    }
    /**
     * getsVeh and getSVeh return the same field and are interchangeable; if either one ever gains
     * logic, the other must change with it or the two spellings will return different results.
     */
    public String getsVeh() {
        return sVeh;
    }
    /**
     * setsVeh and setSVeh both write sVeh, so whichever is called last decides the stored value.
     */
    public void setsVeh(String sVeh) {
        this.sVeh = sVeh;
    }
    public String getSVeh() {
        return sVeh;
    }
    public void setSVeh(String sVeh) {
        this.sVeh = sVeh;
    }
    public String getBatS() {
        return batS;
    }
    public void setBatS(String batS) {
        this.batS = batS;
    }
    public String getExtLtv() {
        return extLtv;
    }
    public void setExtLtv(String extLtv) {
        this.extLtv = extLtv;
    }
    public String getExtMtv() {
        return extMtv;
    }
    public void setExtMtv(String extMtv) {
        this.extMtv = extMtv;
    }
    public String getBatTv() {
        return batTv;
    }
    public void setBatTv(String batTv) {
        this.batTv = batTv;
    }
    public String getBatTe() {
        return batTe;
    }
    public void setBatTe(String batTe) {
        this.batTe = batTe;
    }
    /**
     * The lower-s and upper-S getters for sRm read one field, with the same interchangeable
     * pairing as for sVeh.
     */
    public String getsRm() {
        return sRm;
    }
    /**
     * setsRm and setSRm overwrite each other; the last call wins.
     */
    public void setsRm(String sRm) {
        this.sRm = sRm;
    }
    public String getSRm() {
        return sRm;
    }
    public void setSRm(String sRm) {
        this.sRm = sRm;
    }
    public String getSp() {
        return sp;
    }
    public void setSp(String sp) {
        this.sp = sp;
    }
    public String getSoc() {
        return soc;
    }
    public void setSoc(String soc) {
        this.soc = soc;
    }
    public String getErrno() {
        return errno;
    }
    public void setErrno(String errno) {
        this.errno = errno;
    }
    public String getEndno() {
        return endno;
    }
    public void setEndno(String endno) {
        this.endno = endno;
    }
    public String getAcC() {
        return acC;
    }
    public void setAcC(String acC) {
        this.acC = acC;
    }
    public String getDcC() {
        return dcC;
    }
    public void setDcC(String dcC) {
        this.dcC = dcC;
    }
    public String getAcS() {
        return acS;
    }
    public void setAcS(String acS) {
        this.acS = acS;
    }
    public String getDcS() {
        return dcS;
    }
    public void setDcS(String dcS) {
        this.dcS = dcS;
    }
    public String getTraS() {
        return traS;
    }
    public void setTraS(String traS) {
        this.traS = traS;
    }
    public String getAsD() {
        return asD;
    }
    public void setAsD(String asD) {
        this.asD = asD;
    }
    public String getIpack() {
        return ipack;
    }
    public void setIpack(String ipack) {
        this.ipack = ipack;
    }
    public String getChtR() {
        return chtR;
    }
    public void setChtR(String chtR) {
        this.chtR = chtR;
    }
    public String getChc() {
        return chc;
    }
    public void setChc(String chc) {
        this.chc = chc;
    }
    public String getChv() {
        return chv;
    }
    public void setChv(String chv) {
        this.chv = chv;
    }
    public String getVpack() {
        return vpack;
    }
    public void setVpack(String vpack) {
        this.vpack = vpack;
    }
    public String getPpack() {
        return ppack;
    }
    public void setPpack(String ppack) {
        this.ppack = ppack;
    }
    public String getSoe() {
        return soe;
    }
    public void setSoe(String soe) {
        this.soe = soe;
    }
    public String getSoh() {
        return soh;
    }
    public void setSoh(String soh) {
        this.soh = soh;
    }
    public String getCcm() {
        return ccm;
    }
    public void setCcm(String ccm) {
        this.ccm = ccm;
    }
    public String getIlc() {
        return ilc;
    }
    public void setIlc(String ilc) {
        this.ilc = ilc;
    }
    public String getVlc() {
        return vlc;
    }
    public void setVlc(String vlc) {
        this.vlc = vlc;
    }
    public String getTrs() {
        return trs;
    }
    public void setTrs(String trs) {
        this.trs = trs;
    }
    public String getToc() {
        return toc;
    }
    public void setToc(String toc) {
        this.toc = toc;
    }
    public String getTic() {
        return tic;
    }
    public void setTic(String tic) {
        this.tic = tic;
    }
    public String getFct1() {
        return fct1;
    }
    public void setFct1(String fct1) {
        this.fct1 = fct1;
    }
    public String getFct2() {
        return fct2;
    }
    public void setFct2(String fct2) {
        this.fct2 = fct2;
    }
    public String getBmss() {
        return bmss;
    }
    public void setBmss(String bmss) {
        this.bmss = bmss;
    }
    public String getDce() {
        return dce;
    }
    public void setDce(String dce) {
        this.dce = dce;
    }
    public String getCeS() {
        return ceS;
    }
    public void setCeS(String ceS) {
        this.ceS = ceS;
    }
    public String getCcS() {
        return ccS;
    }
    public void setCcS(String ccS) {
        this.ccS = ccS;
    }
    public String getCeT() {
        return ceT;
    }
    public void setCeT(String ceT) {
        this.ceT = ceT;
    }
    public String getCcT() {
        return ccT;
    }
    public void setCcT(String ccT) {
        this.ccT = ccT;
    }
    public String getPwr() {
        return pwr;
    }
    public void setPwr(String pwr) {
        this.pwr = pwr;
    }
    public String getV12Soc() {
        return v12Soc;
    }
    public void setV12Soc(String v12Soc) {
        this.v12Soc = v12Soc;
    }
    public String getDsLf() {
        return dsLf;
    }
    public void setDsLf(String dsLf) {
        this.dsLf = dsLf;
    }
    public String getDsRf() {
        return dsRf;
    }
    public void setDsRf(String dsRf) {
        this.dsRf = dsRf;
    }
    public String getDsLr() {
        return dsLr;
    }
    public void setDsLr(String dsLr) {
        this.dsLr = dsLr;
    }
    public String getDsRr() {
        return dsRr;
    }
    public void setDsRr(String dsRr) {
        this.dsRr = dsRr;
    }
    public String getWsLf() {
        return wsLf;
    }
    public void setWsLf(String wsLf) {
        this.wsLf = wsLf;
    }
    public String getWsRf() {
        return wsRf;
    }
    public void setWsRf(String wsRf) {
        this.wsRf = wsRf;
    }
    public String getWsLr() {
        return wsLr;
    }
    public void setWsLr(String wsLr) {
        this.wsLr = wsLr;
    }
    public String getWsRr() {
        return wsRr;
    }
    public void setWsRr(String wsRr) {
        this.wsRr = wsRr;
    }
    /**
     * getsSrf and getSSrf both return sSrf; either may be used, and they stay equal only while
     * both remain plain field reads.
     */
    public String getsSrf() {
        return sSrf;
    }
    /**
     * Both sSrf setters write the same field, so mixing the two spellings is harmless but
     * redundant.
     */
    public void setsSrf(String sSrf) {
        this.sSrf = sSrf;
    }
    public String getSSrf() {
        return sSrf;
    }
    public void setSSrf(String sSrf) {
        this.sSrf = sSrf;
    }
    /**
     * getsTg and getSTg share the one sTg field, with the same paired spellings as sVeh.
     */
    public String getsTg() {
        return sTg;
    }
    public void setsTg(String sTg) {
        this.sTg = sTg;
    }
    public String getSTg() {
        return sTg;
    }
    public void setSTg(String sTg) {
        this.sTg = sTg;
    }
    public String getBml() {
        return bml;
    }
    public void setBml(String bml) {
        this.bml = bml;
    }
    /**
     * getsBdfl and getSBdfl return the same field; a change to one accessor must be mirrored in
     * the other.
     */
    public String getsBdfl() {
        return sBdfl;
    }
    public void setsBdfl(String sBdfl) {
        this.sBdfl = sBdfl;
    }
    public String getSBdfl() {
        return sBdfl;
    }
    public void setSBdfl(String sBdfl) {
        this.sBdfl = sBdfl;
    }
    public String getMaxCur() {
        return maxCur;
    }
    public void setMaxCur(String maxCur) {
        this.maxCur = maxCur;
    }
    public String getFormSet() {
        return formSet;
    }
    public void setFormSet(String formSet) {
        this.formSet = formSet;
    }
    public String getRezMode() {
        return rezMode;
    }
    public void setRezMode(String rezMode) {
        this.rezMode = rezMode;
    }
    public String getEtd() {
        return etd;
    }
    public void setEtd(String etd) {
        this.etd = etd;
    }
    public String getEth() {
        return eth;
    }
    public void setEth(String eth) {
        this.eth = eth;
    }
    public String getEtm() {
        return etm;
    }
    public void setEtm(String etm) {
        this.etm = etm;
    }
    public String getStd() {
        return std;
    }
    public void setStd(String std) {
        this.std = std;
    }
    public String getSth() {
        return sth;
    }
    public void setSth(String sth) {
        this.sth = sth;
    }
    public String getStm() {
        return stm;
    }
    public void setStm(String stm) {
        this.stm = stm;
    }
    public String getIviCpa() {
        return iviCpa;
    }
    public void setIviCpa(String iviCpa) {
        this.iviCpa = iviCpa;
    }
    public String getOp() {
        return op;
    }
    public void setOp(String op) {
        this.op = op;
    }
    /**
     * Returns the value bound to the exact key ml_R; the capital R in the method name comes from
     * the field name and plays no part in matching.
     */
    public String getMlR() {
        return mlR;
    }
    public void setMlR(String mlR) {
        this.mlR = mlR;
    }
    public String getMlM() {
        return mlM;
    }
    public void setMlM(String mlM) {
        this.mlM = mlM;
    }
    public String getFcI() {
        return fcI;
    }
    public void setFcI(String fcI) {
        this.fcI = fcI;
    }
    public String getDurCt() {
        return durCt;
    }
    public void setDurCt(String durCt) {
        this.durCt = durCt;
    }
    public String getAfcCt() {
        return afcCt;
    }
    public void setAfcCt(String afcCt) {
        this.afcCt = afcCt;
    }
    public String getApcCt() {
        return apcCt;
    }
    public void setApcCt(String apcCt) {
        this.apcCt = apcCt;
    }
    public String getAsCt() {
        return asCt;
    }
    public void setAsCt(String asCt) {
        this.asCt = asCt;
    }
    public String getAmCt() {
        return amCt;
    }
    public void setAmCt(String amCt) {
        this.amCt = amCt;
    }
    public String getMlT() {
        return mlT;
    }
    public void setMlT(String mlT) {
        this.mlT = mlT;
    }
    public String getOrm() {
        return orm;
    }
    public void setOrm(String orm) {
        this.orm = orm;
    }
    public String getActg() {
        return actg;
    }
    public void setActg(String actg) {
        this.actg = actg;
    }
    public String getApp() {
        return app;
    }
    public void setApp(String app) {
        this.app = app;
    }
    public String getBps() {
        return bps;
    }
    public void setBps(String bps) {
        this.bps = bps;
    }
    public String getPcI() {
        return pcI;
    }
    public void setPcI(String pcI) {
        this.pcI = pcI;
    }
    public String getRrm() {
        return rrm;
    }
    public void setRrm(String rrm) {
        this.rrm = rrm;
    }
    public String getDr() {
        return dr;
    }
    public void setDr(String dr) {
        this.dr = dr;
    }
    public String getRms() {
        return rms;
    }
    public void setRms(String rms) {
        this.rms = rms;
    }
    public String getDm() {
        return dm;
    }
    public void setDm(String dm) {
        this.dm = dm;
    }
    public String getV4d() {
        return v4d;
    }
    public void setV4d(String v4d) {
        this.v4d = v4d;
    }
    public String getV3d() {
        return v3d;
    }
    public void setV3d(String v3d) {
        this.v3d = v3d;
    }
    public String getCr10() {
        return cr10;
    }
    public void setCr10(String cr10) {
        this.cr10 = cr10;
    }
    public String getHhv() {
        return hhv;
    }
    public void setHhv(String hhv) {
        this.hhv = hhv;
    }
    public String getHhc() {
        return hhc;
    }
    public void setHhc(String hhc) {
        this.hhc = hhc;
    }
    public String getVsVcu() {
        return vsVcu;
    }
    public void setVsVcu(String vsVcu) {
        this.vsVcu = vsVcu;
    }
    public String getVsvVcu() {
        return vsvVcu;
    }
    public void setVsvVcu(String vsvVcu) {
        this.vsvVcu = vsvVcu;
    }
    /**
     * getsAc and getSAc both read sAc; callers in this codebase may use either spelling, so both
     * must be kept.
     */
    public String getsAc() {
        return sAc;
    }
    /**
     * setsAc and setSAc write the same field, so the later call replaces the earlier value.
     */
    public void setsAc(String sAc) {
        this.sAc = sAc;
    }
    public String getSAc() {
        return sAc;
    }
    public void setSAc(String sAc) {
        this.sAc = sAc;
    }
    public String getAtAc() {
        return atAc;
    }
    public void setAtAc(String atAc) {
        this.atAc = atAc;
    }
    public String getCtAc() {
        return ctAc;
    }
    public void setCtAc(String ctAc) {
        this.ctAc = ctAc;
    }
    public String getCppAc() {
        return cppAc;
    }
    public void setCppAc(String cppAc) {
        this.cppAc = cppAc;
    }
    public String getAtvAc() {
        return atvAc;
    }
    public void setAtvAc(String atvAc) {
        this.atvAc = atvAc;
    }
    public String getCapAc() {
        return capAc;
    }
    public void setCapAc(String capAc) {
        this.capAc = capAc;
    }
    /**
     * getrAc and getRAc both return rAc, the second field in the _ac group with doubled accessors.
     */
    public String getrAc() {
        return rAc;
    }
    /**
     * setrAc and setRAc overwrite the same field; neither checks for null or empty text.
     */
    public void setrAc(String rAc) {
        this.rAc = rAc;
    }
    public String getRAc() {
        return rAc;
    }
    public void setRAc(String rAc) {
        this.rAc = rAc;
    }
    public String getScuFdh() {
        return scuFdh;
    }
    public void setScuFdh(String scuFdh) {
        this.scuFdh = scuFdh;
    }
    public String getScuFph() {
        return scuFph;
    }
    public void setScuFph(String scuFph) {
        this.scuFph = scuFph;
    }
    public String getScuRlh() {
        return scuRlh;
    }
    public void setScuRlh(String scuRlh) {
        this.scuRlh = scuRlh;
    }
    public String getScuRrh() {
        return scuRrh;
    }
    public void setScuRrh(String scuRrh) {
        this.scuRrh = scuRrh;
    }
    public String getScuFdv() {
        return scuFdv;
    }
    public void setScuFdv(String scuFdv) {
        this.scuFdv = scuFdv;
    }
    public String getScuFpv() {
        return scuFpv;
    }
    public void setScuFpv(String scuFpv) {
        this.scuFpv = scuFpv;
    }
    public String getScuRlv() {
        return scuRlv;
    }
    public void setScuRlv(String scuRlv) {
        this.scuRlv = scuRlv;
    }
    public String getScuRrv() {
        return scuRrv;
    }
    public void setScuRrv(String scuRrv) {
        this.scuRrv = scuRrv;
    }
    public String getCpt1Obc() {
        return cpt1Obc;
    }
    public void setCpt1Obc(String cpt1Obc) {
        this.cpt1Obc = cpt1Obc;
    }
    public String getCpt2Obc() {
        return cpt2Obc;
    }
    public void setCpt2Obc(String cpt2Obc) {
        this.cpt2Obc = cpt2Obc;
    }
    public String getTpObc() {
        return tpObc;
    }
    public void setTpObc(String tpObc) {
        this.tpObc = tpObc;
    }
    public String getCcObc() {
        return ccObc;
    }
    public void setCcObc(String ccObc) {
        this.ccObc = ccObc;
    }
    public String getCvObc() {
        return cvObc;
    }
    public void setCvObc(String cvObc) {
        this.cvObc = cvObc;
    }
    public String getMocObc() {
        return mocObc;
    }
    public void setMocObc(String mocObc) {
        this.mocObc = mocObc;
    }
    public String getAceObc() {
        return aceObc;
    }
    public void setAceObc(String aceObc) {
        this.aceObc = aceObc;
    }
    public String getPsIvi() {
        return psIvi;
    }
    public void setPsIvi(String psIvi) {
        this.psIvi = psIvi;
    }
    public String getCarType() {
        return carType;
    }

    /**
     * Last accessor pair. A field added after carType needs its own getter and setter here and a
     * new entry before the closing brace in toString, since neither is produced from the field
     * list.
     */
    public void setCarType(String carType) {
        this.carType = carType;
    }
}
