package com.module.common;

public final class R {
    
    private R() {}

    public static final class anim {

        public static final int common_text_in = 2130772002;

        public static final int common_text_out = 2130772003;

        public static final int popshow_alpha_anim_in = 2130772017;

        public static final int popshow_alpha_anim_out = 2130772018;

        private anim() {}
    }

    public static final class attr {

        public static final int addSubDefault = 2130968614;

        public static final int addSubMax = 2130968615;

        public static final int addSubMin = 2130968616;

        public static final int appTextLine = 2130968630;

        public static final int appTextStyle = 2130968631;

        public static final int border_color = 2130968698;

        public static final int border_overlay = 2130968699;

        public static final int border_width = 2130968700;

        public static final int btnTextSize = 2130968719;

        public static final int btnWidth = 2130968720;

        public static final int ratio = 2130969468;

        public static final int seaBgColor = 2130969495;

        public static final int seaDrawable = 2130969496;

        public static final int seaEditVisibility = 2130969497;

        public static final int seaHitText = 2130969498;

        public static final int seaHitTextColor = 2130969499;

        public static final int seaTextColor = 2130969500;

        public static final int seaTextSize = 2130969501;

        public static final int seaTextVisibility = 2130969502;

        public static final int tvTextSize = 2130969765;

        public static final int tvWidth = 2130969766;

        private attr() {}
    }

    public static final class color {

        public static final int common_black = 2131099710;

        public static final int common_color_1a1a1a = 2131099711;

        public static final int common_color_333333 = 2131099712;

        public static final int common_color_808080 = 2131099713;

        public static final int common_color_999999 = 2131099714;

        public static final int common_color_f8f8f8 = 2131099715;

        public static final int common_ff670b = 2131099716;

        public static final int common_white = 2131099717;

        public static final int divider = 2131099760;

        private color() {}
    }

    public static final class dimen {

        public static final int common_margin = 2131165273;

        public static final int dp_0 = 2131165335;

        public static final int dp_0_1 = 2131165336;

        public static final int dp_0_5 = 2131165337;

        public static final int dp_1 = 2131165338;

        public static final int dp_10 = 2131165339;

        public static final int dp_100 = 2131165340;

        public static final int dp_101 = 2131165341;

        public static final int dp_102 = 2131165342;

        public static final int dp_103 = 2131165343;

        public static final int dp_104 = 2131165344;

        public static final int dp_105 = 2131165346;

        public static final int dp_106 = 2131165347;

        public static final int dp_107 = 2131165348;

        public static final int dp_108 = 2131165349;

        public static final int dp_109 = 2131165350;

        public static final int dp_11 = 2131165351;

        public static final int dp_110 = 2131165352;

        public static final int dp_111 = 2131165353;

        public static final int dp_112 = 2131165354;

        public static final int dp_113 = 2131165355;

        public static final int dp_114 = 2131165356;

        public static final int dp_115 = 2131165357;

        public static final int dp_116 = 2131165358;

        public static final int dp_117 = 2131165359;

        public static final int dp_118 = 2131165360;

        public static final int dp_119 = 2131165361;

        public static final int dp_12 = 2131165362;

        public static final int dp_120 = 2131165363;

        public static final int dp_121 = 2131165364;

        public static final int dp_122 = 2131165365;

        public static final int dp_123 = 2131165366;

        public static final int dp_124 = 2131165367;

        public static final int dp_125 = 2131165368;

        public static final int dp_126 = 2131165369;

        public static final int dp_127 = 2131165370;

        public static final int dp_128 = 2131165371;

        public static final int dp_129 = 2131165372;

        public static final int dp_13 = 2131165373;

        public static final int dp_130 = 2131165374;

        public static final int dp_131 = 2131165375;

        public static final int dp_132 = 2131165376;

        public static final int dp_133 = 2131165377;

        public static final int dp_134 = 2131165378;

        public static final int dp_135 = 2131165380;

        public static final int dp_136 = 2131165381;

        public static final int dp_137 = 2131165382;

        public static final int dp_138 = 2131165383;

        public static final int dp_139 = 2131165384;

        public static final int dp_14 = 2131165385;

        public static final int dp_140 = 2131165386;

        public static final int dp_141 = 2131165387;

        public static final int dp_142 = 2131165388;

        public static final int dp_143 = 2131165389;

        public static final int dp_144 = 2131165390;

        public static final int dp_145 = 2131165391;

        public static final int dp_146 = 2131165392;

        public static final int dp_147 = 2131165393;

        public static final int dp_148 = 2131165394;

        public static final int dp_149 = 2131165395;

        public static final int dp_15 = 2131165396;

        public static final int dp_150 = 2131165397;

        public static final int dp_151 = 2131165398;

        public static final int dp_152 = 2131165399;

        public static final int dp_153 = 2131165400;

        public static final int dp_154 = 2131165401;

        public static final int dp_155 = 2131165402;

        public static final int dp_156 = 2131165403;

        public static final int dp_157 = 2131165404;

        public static final int dp_158 = 2131165405;

        public static final int dp_159 = 2131165406;

        public static final int dp_16 = 2131165407;

        public static final int dp_160 = 2131165408;

        public static final int dp_161 = 2131165409;

        public static final int dp_162 = 2131165410;

        public static final int dp_163 = 2131165411;

        public static final int dp_164 = 2131165412;

        public static final int dp_165 = 2131165413;

        public static final int dp_166 = 2131165414;

        public static final int dp_167 = 2131165415;

        public static final int dp_168 = 2131165416;

        public static final int dp_169 = 2131165417;

        public static final int dp_17 = 2131165418;

        public static final int dp_170 = 2131165419;

        public static final int dp_171 = 2131165420;

        public static final int dp_172 = 2131165421;

        public static final int dp_173 = 2131165422;

        public static final int dp_174 = 2131165423;

        public static final int dp_175 = 2131165424;

        public static final int dp_176 = 2131165425;

        public static final int dp_177 = 2131165426;

        public static final int dp_178 = 2131165427;

        public static final int dp_179 = 2131165428;

        public static final int dp_18 = 2131165429;

        public static final int dp_180 = 2131165430;

        public static final int dp_181 = 2131165431;

        public static final int dp_182 = 2131165432;

        public static final int dp_183 = 2131165433;

        public static final int dp_184 = 2131165434;

        public static final int dp_185 = 2131165435;

        public static final int dp_186 = 2131165436;

        public static final int dp_187 = 2131165437;

        public static final int dp_188 = 2131165438;

        public static final int dp_189 = 2131165439;

        public static final int dp_19 = 2131165440;

        public static final int dp_190 = 2131165441;

        public static final int dp_191 = 2131165442;

        public static final int dp_192 = 2131165444;

        public static final int dp_193 = 2131165445;

        public static final int dp_194 = 2131165446;

        public static final int dp_195 = 2131165447;

        public static final int dp_196 = 2131165448;

        public static final int dp_197 = 2131165449;

        public static final int dp_198 = 2131165450;

        public static final int dp_199 = 2131165451;

        public static final int dp_1_5 = 2131165452;

        public static final int dp_2 = 2131165453;

        public static final int dp_20 = 2131165454;

        public static final int dp_200 = 2131165455;

        public static final int dp_201 = 2131165456;

        public static final int dp_202 = 2131165457;

        public static final int dp_203 = 2131165458;

        public static final int dp_204 = 2131165459;

        public static final int dp_205 = 2131165460;

        public static final int dp_206 = 2131165461;

        public static final int dp_207 = 2131165462;

        public static final int dp_208 = 2131165463;

        public static final int dp_209 = 2131165464;

        public static final int dp_21 = 2131165465;

        public static final int dp_210 = 2131165466;

        public static final int dp_211 = 2131165467;

        public static final int dp_212 = 2131165468;

        public static final int dp_213 = 2131165469;

        public static final int dp_214 = 2131165470;

        public static final int dp_215 = 2131165471;

        public static final int dp_216 = 2131165472;

        public static final int dp_217 = 2131165473;

        public static final int dp_218 = 2131165474;

        public static final int dp_219 = 2131165475;

        public static final int dp_22 = 2131165476;

        public static final int dp_220 = 2131165477;

        public static final int dp_221 = 2131165478;

        public static final int dp_222 = 2131165479;

        public static final int dp_223 = 2131165480;

        public static final int dp_224 = 2131165481;

        public static final int dp_225 = 2131165482;

        public static final int dp_226 = 2131165483;

        public static final int dp_227 = 2131165484;

        public static final int dp_228 = 2131165485;

        public static final int dp_229 = 2131165486;

        public static final int dp_23 = 2131165487;

        public static final int dp_230 = 2131165488;

        public static final int dp_231 = 2131165489;

        public static final int dp_232 = 2131165490;

        public static final int dp_233 = 2131165491;

        public static final int dp_234 = 2131165492;

        public static final int dp_235 = 2131165493;

        public static final int dp_236 = 2131165494;

        public static final int dp_237 = 2131165495;

        public static final int dp_238 = 2131165496;

        public static final int dp_239 = 2131165497;

        public static final int dp_24 = 2131165498;

        public static final int dp_240 = 2131165499;

        public static final int dp_241 = 2131165500;

        public static final int dp_242 = 2131165501;

        public static final int dp_243 = 2131165502;

        public static final int dp_244 = 2131165503;

        public static final int dp_245 = 2131165504;

        public static final int dp_246 = 2131165505;

        public static final int dp_247 = 2131165506;

        public static final int dp_248 = 2131165507;

        public static final int dp_249 = 2131165508;

        public static final int dp_25 = 2131165509;

        public static final int dp_250 = 2131165510;

        public static final int dp_251 = 2131165511;

        public static final int dp_252 = 2131165512;

        public static final int dp_253 = 2131165513;

        public static final int dp_254 = 2131165514;

        public static final int dp_255 = 2131165515;

        public static final int dp_256 = 2131165516;

        public static final int dp_257 = 2131165517;

        public static final int dp_258 = 2131165518;

        public static final int dp_259 = 2131165519;

        public static final int dp_26 = 2131165520;

        public static final int dp_260 = 2131165521;

        public static final int dp_261 = 2131165522;

        public static final int dp_262 = 2131165523;

        public static final int dp_263 = 2131165524;

        public static final int dp_264 = 2131165525;

        public static final int dp_265 = 2131165526;

        public static final int dp_266 = 2131165527;

        public static final int dp_267 = 2131165528;

        public static final int dp_268 = 2131165529;

        public static final int dp_269 = 2131165530;

        public static final int dp_27 = 2131165531;

        public static final int dp_270 = 2131165532;

        public static final int dp_271 = 2131165533;

        public static final int dp_272 = 2131165534;

        public static final int dp_273 = 2131165535;

        public static final int dp_274 = 2131165536;

        public static final int dp_275 = 2131165537;

        public static final int dp_276 = 2131165538;

        public static final int dp_277 = 2131165539;

        public static final int dp_278 = 2131165540;

        public static final int dp_279 = 2131165541;

        public static final int dp_28 = 2131165542;

        public static final int dp_280 = 2131165543;

        public static final int dp_281 = 2131165544;

        public static final int dp_282 = 2131165545;

        public static final int dp_283 = 2131165546;

        public static final int dp_284 = 2131165547;

        public static final int dp_285 = 2131165548;

        public static final int dp_286 = 2131165549;

        public static final int dp_287 = 2131165550;

        public static final int dp_288 = 2131165551;

        public static final int dp_289 = 2131165552;

        public static final int dp_29 = 2131165553;

        public static final int dp_290 = 2131165554;

        public static final int dp_291 = 2131165555;

        public static final int dp_292 = 2131165556;

        public static final int dp_293 = 2131165557;

        public static final int dp_294 = 2131165558;

        public static final int dp_295 = 2131165559;

        public static final int dp_296 = 2131165560;

        public static final int dp_297 = 2131165561;

        public static final int dp_298 = 2131165562;

        public static final int dp_299 = 2131165563;

        public static final int dp_2_5 = 2131165564;

        public static final int dp_3 = 2131165565;

        public static final int dp_30 = 2131165566;

        public static final int dp_300 = 2131165567;

        public static final int dp_301 = 2131165568;

        public static final int dp_302 = 2131165569;

        public static final int dp_303 = 2131165570;

        public static final int dp_304 = 2131165571;

        public static final int dp_305 = 2131165572;

        public static final int dp_306 = 2131165573;

        public static final int dp_307 = 2131165574;

        public static final int dp_308 = 2131165575;

        public static final int dp_309 = 2131165576;

        public static final int dp_31 = 2131165577;

        public static final int dp_310 = 2131165578;

        public static final int dp_311 = 2131165579;

        public static final int dp_312 = 2131165580;

        public static final int dp_313 = 2131165581;

        public static final int dp_314 = 2131165582;

        public static final int dp_315 = 2131165583;

        public static final int dp_316 = 2131165584;

        public static final int dp_317 = 2131165585;

        public static final int dp_318 = 2131165586;

        public static final int dp_319 = 2131165587;

        public static final int dp_32 = 2131165588;

        public static final int dp_320 = 2131165589;

        public static final int dp_321 = 2131165590;

        public static final int dp_322 = 2131165591;

        public static final int dp_323 = 2131165592;

        public static final int dp_324 = 2131165593;

        public static final int dp_325 = 2131165594;

        public static final int dp_326 = 2131165595;

        public static final int dp_327 = 2131165596;

        public static final int dp_328 = 2131165597;

        public static final int dp_329 = 2131165598;

        public static final int dp_33 = 2131165599;

        public static final int dp_330 = 2131165600;

        public static final int dp_331 = 2131165601;

        public static final int dp_332 = 2131165602;

        public static final int dp_333 = 2131165603;

        public static final int dp_334 = 2131165604;

        public static final int dp_335 = 2131165605;

        public static final int dp_336 = 2131165606;

        public static final int dp_337 = 2131165607;

        public static final int dp_338 = 2131165608;

        public static final int dp_339 = 2131165609;

        public static final int dp_34 = 2131165610;

        public static final int dp_340 = 2131165611;

        public static final int dp_341 = 2131165612;

        public static final int dp_342 = 2131165613;

        public static final int dp_343 = 2131165614;

        public static final int dp_344 = 2131165615;

        public static final int dp_345 = 2131165616;

        public static final int dp_346 = 2131165617;

        public static final int dp_347 = 2131165618;

        public static final int dp_348 = 2131165619;

        public static final int dp_349 = 2131165620;

        public static final int dp_35 = 2131165621;

        public static final int dp_350 = 2131165622;

        public static final int dp_351 = 2131165623;

        public static final int dp_352 = 2131165624;

        public static final int dp_353 = 2131165625;

        public static final int dp_354 = 2131165626;

        public static final int dp_355 = 2131165627;

        public static final int dp_356 = 2131165628;

        public static final int dp_357 = 2131165629;

        public static final int dp_358 = 2131165630;

        public static final int dp_359 = 2131165631;

        public static final int dp_36 = 2131165632;

        public static final int dp_360 = 2131165633;

        public static final int dp_365 = 2131165634;

        public static final int dp_37 = 2131165635;

        public static final int dp_370 = 2131165636;

        public static final int dp_38 = 2131165637;

        public static final int dp_39 = 2131165638;

        public static final int dp_3_5 = 2131165639;

        public static final int dp_4 = 2131165640;

        public static final int dp_40 = 2131165641;

        public static final int dp_400 = 2131165642;

        public static final int dp_41 = 2131165643;

        public static final int dp_410 = 2131165644;

        public static final int dp_42 = 2131165645;

        public static final int dp_422 = 2131165646;

        public static final int dp_43 = 2131165647;

        public static final int dp_44 = 2131165648;

        public static final int dp_45 = 2131165649;

        public static final int dp_46 = 2131165650;

        public static final int dp_47 = 2131165651;

        public static final int dp_472 = 2131165652;

        public static final int dp_48 = 2131165653;

        public static final int dp_49 = 2131165654;

        public static final int dp_4_5 = 2131165655;

        public static final int dp_5 = 2131165656;

        public static final int dp_50 = 2131165657;

        public static final int dp_500 = 2131165658;

        public static final int dp_51 = 2131165659;

        public static final int dp_52 = 2131165660;

        public static final int dp_53 = 2131165661;

        public static final int dp_54 = 2131165662;

        public static final int dp_55 = 2131165663;

        public static final int dp_56 = 2131165664;

        public static final int dp_57 = 2131165665;

        public static final int dp_58 = 2131165666;

        public static final int dp_59 = 2131165667;

        public static final int dp_6 = 2131165668;

        public static final int dp_60 = 2131165669;

        public static final int dp_600 = 2131165670;

        public static final int dp_61 = 2131165671;

        public static final int dp_62 = 2131165672;

        public static final int dp_63 = 2131165673;

        public static final int dp_64 = 2131165674;

        public static final int dp_640 = 2131165675;

        public static final int dp_65 = 2131165676;

        public static final int dp_66 = 2131165677;

        public static final int dp_67 = 2131165678;

        public static final int dp_68 = 2131165679;

        public static final int dp_69 = 2131165680;

        public static final int dp_7 = 2131165681;

        public static final int dp_70 = 2131165682;

        public static final int dp_71 = 2131165683;

        public static final int dp_72 = 2131165684;

        public static final int dp_720 = 2131165685;

        public static final int dp_73 = 2131165686;

        public static final int dp_74 = 2131165687;

        public static final int dp_75 = 2131165688;

        public static final int dp_76 = 2131165689;

        public static final int dp_77 = 2131165690;

        public static final int dp_78 = 2131165691;

        public static final int dp_79 = 2131165692;

        public static final int dp_8 = 2131165694;

        public static final int dp_80 = 2131165695;

        public static final int dp_81 = 2131165696;

        public static final int dp_82 = 2131165697;

        public static final int dp_83 = 2131165698;

        public static final int dp_84 = 2131165699;

        public static final int dp_85 = 2131165700;

        public static final int dp_86 = 2131165701;

        public static final int dp_87 = 2131165702;

        public static final int dp_88 = 2131165703;

        public static final int dp_89 = 2131165704;

        public static final int dp_9 = 2131165705;

        public static final int dp_90 = 2131165706;

        public static final int dp_91 = 2131165707;

        public static final int dp_92 = 2131165708;

        public static final int dp_93 = 2131165709;

        public static final int dp_94 = 2131165710;

        public static final int dp_95 = 2131165711;

        public static final int dp_96 = 2131165712;

        public static final int dp_97 = 2131165713;

        public static final int dp_98 = 2131165714;

        public static final int dp_99 = 2131165715;

        public static final int dp_m_1 = 2131165716;

        public static final int dp_m_10 = 2131165717;

        public static final int dp_m_12 = 2131165718;

        public static final int dp_m_2 = 2131165719;

        public static final int dp_m_20 = 2131165720;

        public static final int dp_m_30 = 2131165721;

        public static final int dp_m_5 = 2131165722;

        public static final int dp_m_60 = 2131165723;

        public static final int dp_m_8 = 2131165724;

        public static final int sp_10 = 2131166033;

        public static final int sp_11 = 2131166034;

        public static final int sp_12 = 2131166035;

        public static final int sp_13 = 2131166036;

        public static final int sp_14 = 2131166037;

        public static final int sp_15 = 2131166038;

        public static final int sp_16 = 2131166039;

        public static final int sp_17 = 2131166040;

        public static final int sp_18 = 2131166041;

        public static final int sp_19 = 2131166042;

        public static final int sp_20 = 2131166043;

        public static final int sp_21 = 2131166044;

        public static final int sp_22 = 2131166045;

        public static final int sp_23 = 2131166046;

        public static final int sp_24 = 2131166047;

        public static final int sp_25 = 2131166048;

        public static final int sp_28 = 2131166049;

        public static final int sp_30 = 2131166050;

        public static final int sp_32 = 2131166051;

        public static final int sp_34 = 2131166052;

        public static final int sp_36 = 2131166053;

        public static final int sp_38 = 2131166054;

        public static final int sp_40 = 2131166055;

        public static final int sp_42 = 2131166056;

        public static final int sp_48 = 2131166057;

        public static final int sp_6 = 2131166058;

        public static final int sp_7 = 2131166059;

        public static final int sp_8 = 2131166060;

        public static final int sp_9 = 2131166061;

        private dimen() {}
    }

    public static final class drawable {

        public static final int bg_amount_layout = 2131230823;

        public static final int border_gray_min = 2131230854;

        public static final int btn_amount = 2131230857;

        public static final int common_appupdate_bg = 2131230868;

        public static final int common_couponcentertip_cancel_bg = 2131230869;

        public static final int common_couponcentertip_submit_bg = 2131230870;

        public static final int common_icon_delete = 2131230871;

        public static final int common_icon_search = 2131230872;

        public static final int common_lianxifaxing_bg = 2131230873;

        public static final int common_newversion_tips = 2131230874;

        public static final int common_newversion_top_bg = 2131230875;

        public static final int common_order_cancelorder_cancel_bg = 2131230876;

        public static final int common_order_cancelorder_submit_bg = 2131230877;

        public static final int common_pop_orderpay_bg = 2131230878;

        public static final int common_search = 2131230879;

        public static final int common_share_copylink = 2131230880;

        public static final int common_share_image = 2131230881;

        public static final int common_share_qq = 2131230882;

        public static final int common_share_qzone = 2131230883;

        public static final int common_share_wb = 2131230884;

        public static final int common_share_wx = 2131230885;

        public static final int common_share_wxcirxle = 2131230886;

        public static final int corner_gray_max = 2131230888;

        public static final int corner_grey_2 = 2131230889;

        public static final int corner_search_bg = 2131230891;

        public static final int corner_white_bottom = 2131230893;

        public static final int corner_white_bottom_min = 2131230894;

        public static final int corner_white_min = 2131230895;

        public static final int corner_white_top = 2131230896;

        public static final int divider = 2131230908;

        public static final int ic_num_add = 2131230935;

        public static final int ic_num_add_s = 2131230936;

        public static final int ic_num_sub = 2131230937;

        public static final int ic_num_sub_s = 2131230938;

        public static final int icon_back = 2131230954;

        public static final int icon_back_white = 2131230955;

        private drawable() {}
    }

    public static final class font {

        public static final int din = 2131296256;

        public static final int din_bold = 2131296257;

        public static final int din_italic = 2131296258;

        public static final int dincondensed = 2131296259;

        public static final int dincondensed_bold = 2131296260;

        public static final int dinexp = 2131296261;

        public static final int dinexp_bold = 2131296262;

        public static final int dinexp_italic = 2131296263;

        private font() {}
    }

    public static final class id {

        public static final int btnDecrease = 2131361931;

        public static final int btnIncrease = 2131361932;

        public static final int center_line = 2131361946;

        public static final int din = 2131362016;

        public static final int din_bold = 2131362017;

        public static final int din_italic = 2131362018;

        public static final int dincondensed = 2131362019;

        public static final int dincondensed_bold = 2131362020;

        public static final int dinexp = 2131362021;

        public static final int dinexp_bold = 2131362022;

        public static final int dinexp_italic = 2131362023;

        public static final int edtText = 2131362046;

        public static final int etAmount = 2131362061;

        public static final int gone = 2131362092;

        public static final int iv_add = 2131362175;

        public static final int iv_delete = 2131362204;

        public static final int iv_img = 2131362225;

        public static final int iv_line1 = 2131362229;

        public static final int iv_line2 = 2131362230;

        public static final int iv_search = 2131362258;

        public static final int iv_sub = 2131362279;

        public static final int layout_right = 2131362357;

        public static final int layout_root = 2131362358;

        public static final int ll_bottom = 2131362389;

        public static final int textSwitcher = 2131363110;

        public static final int tv_cancel = 2131363203;

        public static final int tv_content = 2131363236;

        public static final int tv_copylink = 2131363239;

        public static final int tv_detail = 2131363265;

        public static final int tv_download = 2131363278;

        public static final int tv_install = 2131363328;

        public static final int tv_newversion = 2131363356;

        public static final int tv_search = 2131363457;

        public static final int tv_share_qq = 2131363476;

        public static final int tv_share_qzone = 2131363477;

        public static final int tv_share_wb = 2131363478;

        public static final int tv_share_wx = 2131363479;

        public static final int tv_share_wxcircle = 2131363480;

        public static final int tv_submit = 2131363510;

        public static final int tv_tips = 2131363551;

        public static final int tv_title = 2131363557;

        public static final int tv_version = 2131363573;

        public static final int under_line = 2131363607;

        public static final int view_line = 2131363631;

        public static final int visible = 2131363645;

        private id() {}
    }

    public static final class layout {

        public static final int common_layout_search = 2131558458;

        public static final int common_pop_cancelorder = 2131558459;

        public static final int common_pop_couponcenterwxapp_tips = 2131558460;

        public static final int common_pop_share = 2131558461;

        public static final int common_pop_updateversion = 2131558462;

        public static final int common_proimg = 2131558463;

        public static final int common_view_amount = 2131558464;

        public static final int layout = 2131558530;

        public static final int layout_add_sub_custom = 2131558531;

        private layout() {}
    }

    public static final class string {

        public static final int common_cancel = 2131886128;

        public static final int common_copylink = 2131886129;

        public static final int common_please_install_wx = 2131886130;

        public static final int common_qq_friend = 2131886131;

        public static final int common_qq_zone = 2131886132;

        public static final int common_share_cancel = 2131886133;

        public static final int common_share_fail = 2131886134;

        public static final int common_share_success = 2131886135;

        public static final int common_share_title = 2131886136;

        public static final int common_share_wx_text = 2131886137;

        public static final int common_sing_wb = 2131886138;

        public static final int common_wx_circle = 2131886139;

        public static final int search = 2131886621;

        private string() {}
    }

    public static final class style {

        public static final int PopWindowAnim = 2131951883;

        private style() {}
    }

    public static final class styleable {

        public static final int[] AddSubView = { 2130968614, 2130968615, 2130968616 };

        public static final int AddSubView_addSubDefault = 0;

        public static final int AddSubView_addSubMax = 1;

        public static final int AddSubView_addSubMin = 2;

        public static final int[] AmountView = { 2130968719, 2130968720, 2130969765, 2130969766 };

        public static final int AmountView_btnTextSize = 0;

        public static final int AmountView_btnWidth = 1;

        public static final int AmountView_tvTextSize = 2;

        public static final int AmountView_tvWidth = 3;

        public static final int[] AppSearchView = { 2130969495, 2130969496, 2130969497, 2130969498, 2130969499,
                2130969500, 2130969501, 2130969502 };

        public static final int AppSearchView_seaBgColor = 0;

        public static final int AppSearchView_seaDrawable = 1;

        public static final int AppSearchView_seaEditVisibility = 2;

        public static final int AppSearchView_seaHitText = 3;

        public static final int AppSearchView_seaHitTextColor = 4;

        public static final int AppSearchView_seaTextColor = 5;

        public static final int AppSearchView_seaTextSize = 6;

        public static final int AppSearchView_seaTextVisibility = 7;

        public static final int[] AppTextView = { 2130968630, 2130968631 };

        public static final int AppTextView_appTextLine = 0;

        public static final int AppTextView_appTextStyle = 1;

        public static final int[] CircleImageView = { 2130968698, 2130968699, 2130968700, 2130968781, 2130968782,
                2130968783, 2130968784 };

        public static final int CircleImageView_border_color = 0;

        public static final int CircleImageView_border_overlay = 1;

        public static final int CircleImageView_border_width = 2;

        public static final int CircleImageView_civ_border_color = 3;

        public static final int CircleImageView_civ_border_overlay = 4;

        public static final int CircleImageView_civ_border_width = 5;

        public static final int CircleImageView_civ_circle_background_color = 6;

        public static final int[] RatioImageView = { 2130969468 };

        public static final int RatioImageView_ratio = 0;

        private styleable() {}
    }
}
