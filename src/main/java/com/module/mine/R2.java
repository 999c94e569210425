/*
 * Maps names to fixed int values, split by kind into five static nested groups (color, drawable,
 * id, layout and string), so callers write R2.kind.name. The values run from 1 to 617 in listing
 * order, one per entry, with no gap and no repeat across all five groups, so each number traces
 * back to exactly one name. Each field is a static final int set from a literal, which makes it a
 * compile-time constant: javac copies the number into every class that reads it, and the field may
 * serve as a switch case label or an annotation value. There are no methods and no mutable state,
 * and no call order matters.
 */
package com.module.mine;

/**
 * Declared final, so it cannot be subclassed. Every member is a static nested class holding only
 * constants, so no R2 instance is ever needed to read a value.
 */
public final class R2 {
    /**
     * Holds 20 entries valued 1 through 20, listed in ascending name order. The drawable group
     * continues the shared count at 21, so a value alone shows which group it belongs to: anything
     * from 1 to 20 is a color.
     */
    public static final class color {
        /**
         * The first value is 1, and no constant in the file is 0 or negative, so a lookup by the
         * value 0 matches no entry in any group.
         */
        public static final int mine_color_1a1a1a=1;
        public static final int mine_color_333333=2;
        /**
         * Worked example of the numbering in this group: the value equals the entry's position, so
         * this entry is third and has the value 3. The other groups add the count of everything
         * before them, as traced at the first entry of each.
         */
        public static final int mine_color_4c4c4c=3;
        public static final int mine_color_808080=4;
        public static final int mine_color_999999=5;
        /**
         * Entries 6 and 7 differ only in the tail of their names. Both are plain ints, so writing
         * one where the other was meant still compiles and quietly gives a different number.
         */
        public static final int mine_color_b3=6;
        public static final int mine_color_b3b3b3=7;
        /**
         * The word-named entries sit among the hex-style ones in plain character order. Here
         * "b3b3b3" comes before "black" because the character '3' sorts below 'l'.
         */
        public static final int mine_color_black=8;
        public static final int mine_color_d3d3d3=9;
        public static final int mine_color_e1e1e1=10;
        public static final int mine_color_f1f1f1=11;
        public static final int mine_color_f6f6f6=12;
        public static final int mine_color_f8f8f8=13;
        public static final int mine_color_fdfdfd=14;
        /**
         * Entries 15 and 16 have names that differ by one inserted letter, yet each has its own
         * value. Nothing ties them together, so one can be renamed or renumbered without affecting
         * the other.
         */
        public static final int mine_color_ff670b=15;
        public static final int mine_color_ff670nb=16;
        public static final int mine_color_ffe7d9=17;
        public static final int mine_color_fff4d7=18;
        public static final int mine_color_translate=19;
        /**
         * Last color value, 20. The next group must start at 21 to keep the file-wide rule that no
         * number is used twice.
         */
        public static final int mine_color_white=20;
    }
    /**
     * Static nested like its siblings, so it is reached as R2.drawable with no enclosing instance.
     * It holds 135 entries, 21 through 155 (155 − 21 + 1 = 135), listed in name order.
     */
    public static final class drawable {
        /**
         * Worked example of this group's offset: the value is 20, the color count, plus the
         * entry's position. This first entry gets 20 + 1 = 21, and the tenth entry, at 30, gets 20
         * + 10 = 30.
         */
        public static final int ic_launcher_background=21;
        public static final int ic_launcher_foreground=22;
        /**
         * The two main_ entries, 23 and 24, sort before every mine_ name because 'a' is lower than
         * 'i' at the second letter. Name order decides their place in the sequence, not any
         * grouping by prefix.
         */
        public static final int main_icon_coupon_top=23;
        public static final int main_newcart_empty=24;
        public static final int mine_about_swith=25;
        public static final int mine_about_swith_select=26;
        public static final int mine_about_youpin_icon=27;
        public static final int mine_afterlist_down_bg=28;
        public static final int mine_afterlist_include_bg=29;
        public static final int mine_afterlist_item_bg=30;
        public static final int mine_afterlist_item_look_bg=31;
        public static final int mine_aftersale_empty=32;
        public static final int mine_aftersale_item_copy=33;

        /**
         * Numbering runs straight from 33 above to 34 here. The blank line only spaces out the
         * listing and neither skips nor reserves a value; the same holds at every blank line in
         * this group and in id.
         */
        public static final int mine_cancelcollection_bg=34;
        public static final int mine_collection_empty=35;
        public static final int mine_collection_finish_bg=36;
        public static final int mine_collection_tag=37;
        public static final int mine_collection_yushou=38;
        /**
         * The comment block spans 39 to 59, which is 21 entries (59 − 39 + 1). The commentlist and
         * comments names that follow take 60 to 64, because '_' sorts below 'l' and 's'.
         */
        public static final int mine_comment_bad_default=39;
        public static final int mine_comment_bad_select=40;
        public static final int mine_comment_camera=41;
        public static final int mine_comment_default_icon=42;
        public static final int mine_comment_delete_img_bg=43;
        public static final int mine_comment_edit_bg=44;
        public static final int mine_comment_et_hint_icon=45;
        public static final int mine_comment_good_default=46;
        public static final int mine_comment_good_select=47;
        public static final int mine_comment_middle_default=48;
        public static final int mine_comment_middle_select=49;
        public static final int mine_comment_niming_default=50;
        public static final int mine_comment_niming_select=51;

        public static final int mine_comment_pro_add_bg=52;
        public static final int mine_comment_pro_bg=53;
        public static final int mine_comment_pro_delete_bg=54;
        public static final int mine_comment_pro_tab_bg=55;
        public static final int mine_comment_shopreback_bg=56;
        public static final int mine_comment_start_default=57;
        public static final int mine_comment_start_select=58;
        public static final int mine_comment_success=59;
        public static final int mine_commentlist_defaulticon=60;
        public static final int mine_commentlist_start_tag=61;
        public static final int mine_comments_empty=62;
        public static final int mine_commentslist_more=63;
        public static final int mine_commentsuccess_back_bg=64;

        /**
         * The two corner entries, 65 and 66, come between the comment names and the coupon names
         * because "cor" sorts below "cou".
         */
        public static final int mine_corner_ff670b_1=65;
        public static final int mine_corner_ff670b_3=66;

        /**
         * The coupon run covers 67 to 85, which is 19 entries (85 − 67 + 1). Within it, "coupon_"
         * names come before "couponcenter", "couponlist" and "coupons", because the underscore
         * sorts below every lowercase letter.
         */
        public static final int mine_coupon_default=67;
        public static final int mine_coupon_default_right=68;
        public static final int mine_coupon_down=69;
        public static final int mine_coupon_goods_default=70;
        public static final int mine_coupon_goods_select=71;
        public static final int mine_coupon_guoqi=72;
        public static final int mine_coupon_left=73;
        public static final int mine_coupon_list_used=74;
        public static final int mine_coupon_platfom_default=75;
        public static final int mine_coupon_platfom_select=76;
        public static final int mine_coupon_select=77;
        public static final int mine_coupon_select_right=78;
        public static final int mine_coupon_shop_default=79;
        public static final int mine_coupon_shop_select=80;
        public static final int mine_coupon_used=81;
        public static final int mine_couponcenter_bg=82;
        public static final int mine_couponlist_empty=83;
        public static final int mine_coupons_tag_default_bg=84;
        public static final int mine_coupons_tag_select_bg=85;

        public static final int mine_coupontip_type_bg=86;
        /**
         * The editorder and empty entries, 87 to 89, come after coupontip at 86. Each step goes up
         * by exactly one even where the name prefix changes.
         */
        public static final int mine_editorder_bg=87;
        public static final int mine_empty_address=88;
        public static final int mine_empty_orderlist=89;
        public static final int mine_express_noready_bg=90;
        public static final int mine_express_ready_big_bg=91;
        public static final int mine_express_ready_small_bg=92;
        public static final int mine_get_coupon_bg=93;
        public static final int mine_icon_add_white=94;
        public static final int mine_icon_right_gray=95;
        public static final int mine_icon_selected_red=96;
        public static final int mine_logout_bg=97;
        /**
         * The mine_mine_ entries, 98 to 100, sort before mine_mytanbi_ because 'i' is lower than
         * 'y'. The repeated prefix is part of the name as written, and callers must spell it in
         * full.
         */
        public static final int mine_mine_order_aftersale_detail_bg=98;
        public static final int mine_mine_order_pro_tag_bg=99;
        public static final int mine_mine_order_submitpro_detail_bg=100;

        public static final int mine_mytanbi_comment=101;
        public static final int mine_mytanbi_shopdetail=102;
        public static final int mine_mytanbi_sigiin=103;
        public static final int mine_mytanbi_submit_default_bg=104;
        public static final int mine_mytanbi_submit_select_bg=105;
        public static final int mine_mytanbi_zhengban=106;
        public static final int mine_newversion_tips=107;
        public static final int mine_newversion_top_bg=108;

        /**
         * The order and orderdetail entries cover 109 to 121. "order_" names precede "orderdetail"
         * and "orderlist" here by the same rule that the underscore sorts below lowercase letters.
         */
        public static final int mine_order_cancelorder_cancel_bg=109;
        public static final int mine_order_cancelorder_submit_bg=110;

        public static final int mine_order_list_paystatus_question=111;
        public static final int mine_order_pop_close=112;
        public static final int mine_order_waittake_tips=113;
        public static final int mine_orderdetail_addressicon=114;
        public static final int mine_orderdetail_aftersale_dian_bg=115;
        public static final int mine_orderdetail_cancel_bg=116;
        public static final int mine_orderdetail_clock=117;
        public static final int mine_orderdetail_pay_bg=118;
        public static final int mine_orderlist_tabstag=119;
        public static final int mine_orderlist_tips=120;
        public static final int mine_orderlist_tipsclose=121;
        public static final int mine_pop_order_pay_cancel_bg=122;
        public static final int mine_pop_order_pay_submit_bg=123;

        public static final int mine_pop_order_submitreceivertanbi_bg=124;
        /**
         * Value 125. It follows 124 because "order_" sorts below "orders" at the character after
         * "order". Without that rule this pair would appear in the other order and swap values.
         */
        public static final int mine_pop_ordersbumitreceiver_bg=125;
        public static final int mine_pop_signin_bg=126;
        public static final int mine_pop_signin_submit_bg=127;
        public static final int mine_pop_signsuccess_bg=128;
        public static final int mine_pro_default=129;

        public static final int mine_setting_newversion_bg=130;
        public static final int mine_share_copylink=131;
        public static final int mine_share_qq=132;
        public static final int mine_share_qzone=133;
        public static final int mine_share_wb=134;
        public static final int mine_share_wx=135;
        public static final int mine_share_wxcirxle=136;
        public static final int mine_sign_top_bg=137;
        /**
         * The three switch entries, 138 to 140, are separate constants with no link in code. Any
         * pairing among them exists only in whatever reads these numbers.
         */
        public static final int mine_switch_button=138;
        public static final int mine_switch_thumb=139;
        public static final int mine_switch_track=140;
        public static final int mine_tag_chaohuasuan=141;
        public static final int mine_tag_juhuasuan=142;
        public static final int mine_tag_miaosha=143;
        public static final int mine_tanbi_hint=144;
        public static final int mine_tanbi_middle_bg=145;
        public static final int mine_tanbi_question=146;
        public static final int mine_tanbi_top_bg=147;
        public static final int mine_tanbi_use_bg=148;
        public static final int mine_tanbi_vip=149;
        public static final int mine_tanbi_vipopen=150;
        /**
         * Value 151. It follows the tanbi_ entries at 144 to 150 because "tanbi_" sorts below
         * "tanbim".
         */
        public static final int mine_tanbimoney_bg=151;
        public static final int mine_test_jubensha_bg=152;
        public static final int mine_test_tag=153;
        public static final int mine_titlebar_left=154;
        /**
         * Closes the drawable range at 155. A new drawable given 156 would share a value with the
         * first id, and the compiler would not object, since it never checks values across
         * separate nested classes. Only reading one of each as case labels in the same switch
         * would fail to compile.
         */
        public static final int mine_titlebar_share=155;

    }
    /**
     * The largest group: 262 entries, from 156 to 417 (417 − 156 + 1 = 262). Its values carry on
     * directly from drawable's last value of 155.
     */
    public static final class id {
        /**
         * Worked example of this group's offset: the value is 155 plus the entry's position. This
         * first entry is 155 + 1 = 156, and the eighth, iv_back, is 155 + 8 = 163.
         */
        public static final int cv_head=156;

        public static final int edt_detail_address=157;
        public static final int edt_name=158;
        public static final int edt_phone=159;
        public static final int et_account=160;
        public static final int et_comment=161;
        /**
         * The iv_ run spans 162 to 191, which is 30 entries (191 − 162 + 1). The blank lines
         * inside it leave the count unbroken.
         */
        public static final int iv_address_icon=162;
        public static final int iv_back=163;
        public static final int iv_badcomment=164;
        public static final int iv_close=165;
        public static final int iv_comment=166;
        public static final int iv_comment_icon=167;
        public static final int iv_comment_tips=168;
        public static final int iv_delete=169;
        public static final int iv_delete_collection=170;
        public static final int iv_edit=171;

        public static final int iv_empty=172;
        public static final int iv_goodcomment=173;
        public static final int iv_hint=174;
        public static final int iv_icon=175;
        /**
         * Value 176. This entry and its neighbors at 164 and 173 are three separate numbers, so
         * code that tells them apart by value gets a distinct answer for each.
         */
        public static final int iv_middlecomment=176;
        public static final int iv_more=177;
        public static final int iv_niming=178;
        public static final int iv_pro=179;
        public static final int iv_right=180;
        public static final int iv_selected=181;
        public static final int iv_shopdetail=182;
        public static final int iv_signin=183;
        public static final int iv_success=184;
        public static final int iv_switch=185;
        public static final int iv_tag=186;

        /**
         * Values 187 and 188 sit side by side with names one letter apart, as do 174 and 175 and
         * other pairs in this group. Mixing them up compiles cleanly and reads the wrong number.
         */
        public static final int iv_tip=187;
        public static final int iv_tips=188;
        public static final int iv_tips_close=189;
        public static final int iv_vip=190;
        public static final int iv_zhengban=191;
        public static final int layout_add_address=192;
        public static final int layout_city=193;
        public static final int layout_select_city=194;
        public static final int level_express=195;
        public static final int level_service=196;
        public static final int level_shop=197;
        /**
         * The ll_ run covers 198 to 215, which is 18 entries. Its members need not be related
         * beyond sharing a name prefix.
         */
        public static final int ll_add=198;
        public static final int ll_bottom=199;
        public static final int ll_cancelorder=200;
        public static final int ll_center=201;
        public static final int ll_default_zhe=202;
        public static final int ll_duihuanma=203;
        public static final int ll_edit=204;
        public static final int ll_imgs=205;
        public static final int ll_kaiben=206;
        public static final int ll_kaoshima=207;
        public static final int ll_left=208;
        public static final int ll_niming=209;
        public static final int ll_right=210;
        public static final int ll_title=211;
        public static final int ll_top=212;
        public static final int ll_use_detail=213;
        public static final int ll_wx=214;
        public static final int ll_zhe=215;
        /**
         * The camelCase names from 216 to 220 follow the snake_case ones by character order. Names
         * are case-sensitive, so callers must match the capitals exactly.
         */
        public static final int mErrorView=216;
        /**
         * Values 217 and 218 belong to two distinct names, one a prefix of the other. Referring to
         * either gives only its own number.
         */
        public static final int mRecycler=217;
        public static final int mRecyclerView=218;
        public static final int mSearchView=219;
        public static final int mTitleBarView=220;
        /**
         * The rl_ run covers 221 to 246, which is 26 entries (246 − 221 + 1), and rv_ follows with
         * 247 to 257, which is 11.
         */
        public static final int rl_address=221;
        public static final int rl_birthday=222;
        public static final int rl_bottom=223;
        public static final int rl_clearcache=224;
        public static final int rl_comment=225;
        public static final int rl_coupon=226;
        public static final int rl_edit=227;
        public static final int rl_expressnum=228;
        public static final int rl_expresstitle=229;
        public static final int rl_kaiben=230;
        public static final int rl_nickname=231;
        public static final int rl_parent=232;
        public static final int rl_phone=233;
        public static final int rl_pro=234;
        public static final int rl_ready_status=235;
        public static final int rl_return=236;
        public static final int rl_search=237;
        public static final int rl_shop_reback=238;
        public static final int rl_status=239;
        public static final int rl_tips=240;
        public static final int rl_version=241;
        public static final int rl_vip_open=242;
        public static final int rl_waipay=243;
        public static final int rl_wangpan=244;
        public static final int rl_wxaccount=245;
        public static final int rl_zhe=246;
        public static final int rv_comment=247;
        public static final int rv_coupons=248;
        public static final int rv_duihuanma=249;
        public static final int rv_express=250;
        public static final int rv_img=251;
        public static final int rv_imgs=252;
        public static final int rv_kaiben=253;
        public static final int rv_kaoshima=254;
        public static final int rv_list=255;
        public static final int rv_pro=256;
        public static final int rv_shop=257;
        public static final int smartrefresh=258;
        public static final int sw_button=259;
        public static final int tb_layout=260;
        public static final int title_bar=261;
        /**
         * The tv_ run is the longest stretch in the file: 262 to 408, which is 147 entries (408 −
         * 262 + 1).
         */
        public static final int tv_address=262;
        public static final int tv_aftersale_detial=263;
        public static final int tv_all_price=264;
        public static final int tv_back=265;
        public static final int tv_badcomment=266;
        public static final int tv_birthday=267;
        public static final int tv_cache=268;
        public static final int tv_cancel=269;
        public static final int tv_cancel_niming=270;
        /**
         * Values 271 to 274 are placed by character order. "cancel_" comes before "cancelorder"
         * because '_' sorts below 'o', and "canceorder" comes last because 'l' sorts below 'o' at
         * the eighth character.
         */
        public static final int tv_cancel_order=271;
        public static final int tv_cancelorder_status=272;
        public static final int tv_cancelorder_time=273;
        public static final int tv_canceorder_price=274;
        public static final int tv_canzhan=275;
        public static final int tv_check=276;
        public static final int tv_city=277;
        public static final int tv_clock_time=278;
        public static final int tv_close=279;
        public static final int tv_comment=280;
        public static final int tv_comment_num=281;
        public static final int tv_comment_submit=282;
        public static final int tv_comment_tag=283;
        public static final int tv_comment_time=284;
        public static final int tv_comment_tips=285;
        public static final int tv_confirm=286;
        public static final int tv_confirm_pro=287;
        public static final int tv_content=288;
        public static final int tv_copy=289;
        public static final int tv_coupon_name=290;
        public static final int tv_coupon_price=291;
        public static final int tv_coupon_usedetail=292;
        public static final int tv_couponcenter=293;
        public static final int tv_default=294;
        public static final int tv_default_coupon_usedetail=295;
        public static final int tv_default_sale=296;
        public static final int tv_default_select_zhe=297;
        public static final int tv_default_symbol=298;
        public static final int tv_delete=299;
        public static final int tv_detail=300;
        public static final int tv_down=301;
        public static final int tv_duihuanma_tips=302;
        public static final int tv_edit_three=303;
        public static final int tv_edit_two=304;
        public static final int tv_empty=305;
        public static final int tv_express_num=306;
        public static final int tv_express_num_title=307;
        public static final int tv_express_price=308;
        public static final int tv_express_status=309;
        public static final int tv_express_status_title=310;
        public static final int tv_faxingwx_title=311;
        public static final int tv_finish_title=312;
        public static final int tv_go=313;
        public static final int tv_gonglue=314;
        public static final int tv_goodcomment=315;
        public static final int tv_kaiben=316;
        public static final int tv_kaiben_title=317;
        public static final int tv_kaoshi=318;
        public static final int tv_kaoshi_record=319;
        public static final int tv_lianxi_fahang=320;
        public static final int tv_logout=321;
        public static final int tv_look=322;
        public static final int tv_look_comment=323;
        public static final int tv_look_order=324;
        public static final int tv_look_post=325;
        public static final int tv_look_sale=326;
        public static final int tv_middlecomment=327;
        public static final int tv_mine_title=328;
        public static final int tv_name=329;
        public static final int tv_nickname=330;
        public static final int tv_norecord=331;
        /**
         * Value 332. Like every id, it is usable as a case label, and two ids in the same switch
         * compile only because their values differ, which the one-to-one numbering guarantees.
         */
        public static final int tv_num=332;
        public static final int tv_order_paymehtod=333;
        public static final int tv_order_paytime=334;
        public static final int tv_order_remark=335;
        public static final int tv_order_remark_title=336;
        public static final int tv_order_tips=337;
        public static final int tv_ordernum=338;
        public static final int tv_ordernum_copy=339;
        public static final int tv_ordernum_paytime_title=340;
        public static final int tv_ordernum_title=341;
        public static final int tv_pay=342;
        public static final int tv_pay_order=343;
        public static final int tv_pay_price=344;
        public static final int tv_pay_title=345;
        public static final int tv_paymehtod_title=346;
        public static final int tv_paystatus_tips=347;
        public static final int tv_phone=348;
        public static final int tv_price=349;
        public static final int tv_price_tag=350;
        public static final int tv_privacypolicy=351;
        public static final int tv_pro=352;
        public static final int tv_pro_allprice=353;
        public static final int tv_pro_name=354;
        public static final int tv_pro_num=355;
        public static final int tv_pro_price=356;
        public static final int tv_pro_price_dian=357;
        public static final int tv_pro_price_symbol=358;
        public static final int tv_pro_tag=359;
        public static final int tv_progress=360;
        public static final int tv_request_cancel=361;
        public static final int tv_right=362;
        public static final int tv_sale=363;
        public static final int tv_save=364;
        public static final int tv_select_get=365;
        public static final int tv_select_symbol=366;
        public static final int tv_select_zhe=367;
        public static final int tv_shop=368;
        public static final int tv_shop_comment=369;
        public static final int tv_shop_name=370;
        public static final int tv_shop_top=371;
        public static final int tv_shopdetail_num=372;
        public static final int tv_shopdetail_submit=373;
        public static final int tv_shopreabck_time=374;
        public static final int tv_shouqing=375;
        public static final int tv_signin_num=376;
        public static final int tv_signin_submit=377;
        public static final int tv_status=378;
        public static final int tv_submit=379;
        public static final int tv_tag=380;
        public static final int tv_tagone=381;
        public static final int tv_tagtwo=382;
        public static final int tv_tanbi_money=383;
        public static final int tv_tanbi_num=384;
        public static final int tv_tanbi_tips=385;
        public static final int tv_tanbiprice=386;
        public static final int tv_tanbisale_price=387;
        public static final int tv_tanbisale_title=388;
        public static final int tv_time=389;
        public static final int tv_tips=390;
        public static final int tv_title=391;
        public static final int tv_title_two=392;
        public static final int tv_use_one=393;
        public static final int tv_use_rule=394;
        public static final int tv_use_three=395;
        public static final int tv_use_two=396;
        public static final int tv_userpolicy=397;
        public static final int tv_version=398;
        public static final int tv_vip_saleprice=399;
        public static final int tv_waitpaytitle=400;
        public static final int tv_wangpan=401;
        public static final int tv_wangpan_title=402;
        public static final int tv_wx=403;
        public static final int tv_wxaccount=404;
        public static final int tv_wxaccount_title=405;
        public static final int tv_xingxuan=406;
        public static final int tv_zhengban_num=407;
        public static final int tv_zhengban_submit=408;
        /**
         * The view_ entries take 409 to 416, which is 8 values, before the last id.
         */
        public static final int view_aftersale=409;
        public static final int view_bottom=410;
        public static final int view_express_nostatus=411;
        public static final int view_have_stauts=412;
        public static final int view_last_stauts=413;
        public static final int view_line=414;
        public static final int view_new=415;
        public static final int view_no_stauts=416;
        /**
         * Last id, 417. The layout group resumes at 418, so the sequence stays continuous across
         * the group boundary.
         */
        public static final int vp=417;
    }
    /**
     * Holds 75 entries from 418 to 492 (492 − 418 + 1 = 75), in name order. The activity names
     * take 418 to 436, the one dialog name 437, and the fragment names 438 to 446.
     */
    public static final class layout {
        /**
         * Worked example of this group's offset: the value is 417, the total of the three groups
         * before it (20 + 135 + 262), plus the entry's position. This first entry is 417 + 1 =
         * 418.
         */
        public static final int mine_activity_aboutyoupin=418;
        public static final int mine_activity_accountdetail=419;
        public static final int mine_activity_aftersaledetail=420;
        public static final int mine_activity_aftersalelist=421;
        public static final int mine_activity_commentdetail=422;
        public static final int mine_activity_commentlist=423;
        public static final int mine_activity_commentsuccess=424;
        public static final int mine_activity_coupon=425;
        public static final int mine_activity_express=426;
        public static final int mine_activity_lianxifaxing=427;
        public static final int mine_activity_moresetting=428;
        public static final int mine_activity_mycollection=429;
        public static final int mine_activity_mytanbi=430;
        public static final int mine_activity_mytanbigonglue=431;
        public static final int mine_activity_orderdetail=432;
        public static final int mine_activity_orderlist=433;
        public static final int mine_activity_ship_address=434;
        public static final int mine_activity_ship_address_edit=435;
        public static final int mine_activity_updatewxaccount=436;
        public static final int mine_dialog_address_select=437;
        public static final int mine_fragment_comments=438;
        public static final int mine_fragment_comments_item=439;
        public static final int mine_fragment_commentswait=440;
        public static final int mine_fragment_commentswait_item=441;
        public static final int mine_fragment_coupons=442;
        public static final int mine_fragment_orderdetail_item=443;
        public static final int mine_fragment_orderlist=444;
        public static final int mine_fragment_orderlist_child_item=445;
        public static final int mine_fragment_orderlist_item=446;
        /**
         * The include_ names take 447 to 463 and the item_ names 464 to 480, 17 entries each.
         * Between the two, the words "include" and "item" decide the order, since 'n' sorts below
         * 't'.
         */
        public static final int mine_include_aftersaledetail_top=447;
        public static final int mine_include_commenddetail_bottom=448;
        public static final int mine_include_commentdetail_comment=449;
        public static final int mine_include_commentdetail_top=450;
        public static final int mine_include_fragment_comments_pro=451;
        public static final int mine_include_fragment_commets_basic=452;
        public static final int mine_include_fragment_commets_contant=453;
        public static final int mine_include_lianxifaxing_top=454;
        public static final int mine_include_mytanbi_bottom=455;
        public static final int mine_include_mytanbi_middle=456;
        public static final int mine_include_mytanbi_top=457;
        public static final int mine_include_orderdetail_address=458;
        public static final int mine_include_orderdetail_oderdetail=459;
        public static final int mine_include_orderdetail_pricedetail=460;
        public static final int mine_include_orderdetail_pro_tuikuan=461;
        public static final int mine_include_orderdetail_prolist=462;
        public static final int mine_include_orderdetail_waipay=463;
        public static final int mine_item_aftersale_duihuanma=464;
        public static final int mine_item_aftersale_imgs=465;
        public static final int mine_item_aftersale_kaiben=466;
        public static final int mine_item_aftersale_kaoshima=467;
        public static final int mine_item_aftersalelist=468;
        public static final int mine_item_collection=469;
        public static final int mine_item_commentdetail_porimg=470;
        public static final int mine_item_commentdetail_pro=471;
        public static final int mine_item_comments_tab=472;
        public static final int mine_item_coupons=473;
        public static final int mine_item_dialog_city=474;
        public static final int mine_item_dialog_select_city=475;
        public static final int mine_item_express_detail=476;
        public static final int mine_item_lianxifaxing_imgs=477;
        public static final int mine_item_mytanbi=478;
        public static final int mine_item_orderlist_tab=479;
        public static final int mine_item_ship_address=480;
        /**
         * The pop_ names take 481 to 491, which is 11 entries. Each is distinct from the earlier
         * item named with pop in its middle at 488, which belongs to the pop_ run by position.
         */
        public static final int mine_pop_cancelorder=481;
        public static final int mine_pop_collection_edit=482;
        public static final int mine_pop_comment_edit=483;
        public static final int mine_pop_deletecomment=484;
        public static final int mine_pop_logout=485;
        public static final int mine_pop_notifyopen=486;
        public static final int mine_pop_order_pay=487;
        public static final int mine_pop_order_pay_item=488;
        public static final int mine_pop_ordersubmitreceiver=489;
        public static final int mine_pop_signsuccess=490;
        public static final int mine_pop_tanbitips=491;
        /**
         * Last layout, 492. The string group picks up at 493.
         */
        public static final int mine_titlebar=492;
    }
    /**
     * Holds 125 entries from 493 to 617 (617 − 493 + 1 = 125). Java names are case-sensitive, so
     * this lowercase class is not java.lang.String. Within R2, a bare "string" refers to this
     * class.
     */
    public static final class string {
        /**
         * Worked example of this group's offset: the value is 492, the count of every earlier
         * entry, plus the position. This first entry is 492 + 1 = 493.
         */
        public static final int mine_about_heitan=493;
        public static final int mine_about_title=494;
        public static final int mine_add_ship_address=495;
        public static final int mine_addphoto_hint=496;
        public static final int mine_address=497;
        public static final int mine_app_name=498;
        public static final int mine_bad_comment=499;
        public static final int mine_birthday=500;
        /**
         * The cancel entries run from 501 to 508. "cancel_" names come before "cancelorder" names
         * by the underscore rule seen in the other groups.
         */
        public static final int mine_cancel=501;
        public static final int mine_cancel_niming=502;
        public static final int mine_cancel_order=503;
        public static final int mine_cancel_order_tips=504;
        public static final int mine_cancel_success=505;
        public static final int mine_cancelorder_price=506;
        public static final int mine_cancelorder_status=507;
        public static final int mine_cancelorder_time=508;
        public static final int mine_check_update=509;
        public static final int mine_clear_cache=510;
        public static final int mine_clear_success=511;
        public static final int mine_comment_success=512;
        public static final int mine_comment_title=513;
        public static final int mine_comments_tag=514;
        public static final int mine_configu_tanbi=515;
        public static final int mine_confim_pro_tips=516;
        public static final int mine_confirm_delete_address=517;
        public static final int mine_copy=518;
        public static final int mine_copylink=519;
        public static final int mine_default=520;
        public static final int mine_delete=521;
        public static final int mine_delete_comment=522;
        public static final int mine_details_address=523;
        public static final int mine_empty_comments=524;
        public static final int mine_express_no=525;
        public static final int mine_express_nodata=526;
        public static final int mine_express_speed=527;
        public static final int mine_express_status_tips=528;
        public static final int mine_goodcomment=529;
        public static final int mine_install_now=530;
        public static final int mine_is_logout=531;
        public static final int mine_lianxifahang=532;
        public static final int mine_logout=533;
        public static final int mine_logout_submit=534;
        public static final int mine_look_aftersale=535;
        public static final int mine_look_order=536;
        public static final int mine_middlecomment=537;
        public static final int mine_more_setting=538;
        public static final int mine_nickname=539;
        public static final int mine_niming_comment=540;
        public static final int mine_notify=541;
        public static final int mine_order_aftersale_detail=542;
        public static final int mine_order_coupon=543;
        public static final int mine_order_lookcomment=544;
        public static final int mine_order_lookpost=545;
        public static final int mine_order_pay_method=546;
        public static final int mine_order_pay_title_tips=547;
        public static final int mine_order_payexpress_price=548;
        public static final int mine_order_pop_orderdetail=549;
        public static final int mine_order_pro_allprice=550;
        public static final int mine_order_pro_close=551;
        public static final int mine_order_remark=552;
        public static final int mine_order_submit_pro=553;
        public static final int mine_order_time=554;
        public static final int mine_orderdetail_title=555;
        /**
         * The orderlist_ entries take 556 to 564. Their values are independent of the same-looking
         * names in layout and id, because each group numbers its entries from its own offset.
         */
        public static final int mine_orderlist_all=556;
        public static final int mine_orderlist_empty=557;
        public static final int mine_orderlist_finish=558;
        public static final int mine_orderlist_pay_tips=559;
        public static final int mine_orderlist_query_hint=560;
        public static final int mine_orderlist_tips=561;
        public static final int mine_orderlist_waitdeliver=562;
        public static final int mine_orderlist_waitpay=563;
        public static final int mine_orderlist_waitreceiver=564;
        public static final int mine_oreder_num=565;
        public static final int mine_pay=566;
        public static final int mine_pay_order=567;
        public static final int mine_pay_price=568;
        public static final int mine_pay_submit=569;
        /**
         * Value 570. A string and a drawable can share a name stem here without sharing a value:
         * the matching drawable entry is 111.
         */
        public static final int mine_paystatus_question=570;
        public static final int mine_phone=571;
        public static final int mine_please_input_comment=572;
        public static final int mine_please_input_detail_address=573;
        public static final int mine_please_input_phone=574;
        public static final int mine_please_input_recipient_name=575;
        public static final int mine_please_select=576;
        public static final int mine_pop_pay_title_two=577;
        public static final int mine_poppay_close=578;
        public static final int mine_private_scheml=579;
        public static final int mine_pro_comment=580;
        public static final int mine_pro_qual=581;
        public static final int mine_pro_wait_comment=582;
        public static final int mine_progressing=583;
        public static final int mine_qq_friend=584;
        public static final int mine_qq_zone=585;
        public static final int mine_recipient_name=586;
        public static final int mine_request_cancel=587;
        public static final int mine_save=588;
        public static final int mine_select_address=589;
        public static final int mine_select_city=590;
        public static final int mine_service_fell=591;
        public static final int mine_set_default=592;
        public static final int mine_share_title=593;
        public static final int mine_share_wx_text=594;
        public static final int mine_ship_address=595;
        public static final int mine_ship_address_empty=596;
        public static final int mine_sing_wb=597;
        public static final int mine_submitting=598;
        /**
         * Because this constant is compile-time, its number is copied into the classes that read
         * it. Renumbering it would not reach them until they are recompiled.
         */
        public static final int mine_symbol=599;
        public static final int mine_tanbi_sale_tips=600;
        public static final int mine_tanbidixian=601;
        public static final int mine_title_hint=602;
        public static final int mine_title_look_express=603;
        public static final int mine_title_submit=604;
        public static final int mine_updateaccount_success=605;
        public static final int mine_upload_fail=606;
        public static final int mine_uploading=607;
        public static final int mine_uploadsuccess=608;
        public static final int mine_user_private=609;
        public static final int mine_vip_sale=610;
        public static final int mine_waitcomment_tag=611;
        public static final int mine_waiting=612;
        public static final int mine_waitpay_tips=613;
        public static final int mine_wx_account=614;
        public static final int mine_wx_circle=615;
        public static final int mine_wxaccount=616;
        /**
         * Largest value in the file, 617. The group counts 20 + 135 + 262 + 75 + 125 also total
         * 617, which confirms that numbers 1 to 617 are each used exactly once.
         */
        public static final int mine_wxaccount_isempty=617;
    }
}
