package com.module.lib_base;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int base_loading_roate = 0x7f010015;
        public static final int slide_bottom_in = 0x7f010035;
        public static final int slide_center_in = 0x7f010036;
        public static final int slide_center_out = 0x7f010037;
        public static final int slide_no_anim = 0x7f010038;
        public static final int slide_top_out = 0x7f010039;

        private anim() {
        }
    }

    public static final class attr {
        public static final int centerTextColor = 0x7f0400a6;
        public static final int centerTitle = 0x7f0400a7;
        public static final int centerTitleSize = 0x7f0400a8;
        public static final int errorDes = 0x7f04016c;
        public static final int errorImg = 0x7f040171;
        public static final int errorTitle = 0x7f040174;
        public static final int indexBarPressBackground = 0x7f0401e4;
        public static final int indexBarTextSize = 0x7f0401e5;
        public static final int isClickFinish = 0x7f0401ee;
        public static final int isShowStatusBar = 0x7f0401f1;
        public static final int leftDrawable = 0x7f04025e;
        public static final int leftImageVisibility = 0x7f040260;
        public static final int leftText = 0x7f040262;
        public static final int leftTextColor = 0x7f040263;
        public static final int leftTextSize = 0x7f040264;
        public static final int lvDefaultDrawable = 0x7f040291;
        public static final int lvDefaultNum = 0x7f040292;
        public static final int lvDrawableHeight = 0x7f040293;
        public static final int lvDrawablePadding = 0x7f040294;
        public static final int lvDrawableWidth = 0x7f040295;
        public static final int lvSelectDrawable = 0x7f040296;
        public static final int lvSelectNum = 0x7f040297;
        public static final int max_select = 0x7f0402bd;
        public static final int ratio = 0x7f04037c;
        public static final int rightDrawable = 0x7f040389;
        public static final int rightImageVisibility = 0x7f04038b;
        public static final int rightText = 0x7f04038c;
        public static final int rightTextColor = 0x7f04038d;
        public static final int rightTextSize = 0x7f04038e;
        public static final int rl_ratio = 0x7f040390;
        public static final int speed = 0x7f0403c2;
        public static final int strokeColor = 0x7f040413;
        public static final int tag_gravity = 0x7f040441;
        public static final int toolbarColor = 0x7f040487;

        private attr() {
        }
    }

    public static final class color {
        public static final int lib_bar_color = 0x7f060085;
        public static final int lib_base_black = 0x7f060086;
        public static final int lib_white = 0x7f060087;

        private color() {
        }
    }

    public static final class dimen {
        public static final int card_common_margin_left = 0x7f070053;
        public static final int dp_0 = 0x7f070097;
        public static final int dp_0_1 = 0x7f070098;
        public static final int dp_0_5 = 0x7f070099;
        public static final int dp_1 = 0x7f07009a;
        public static final int dp_1_5 = 0x7f07010c;
        public static final int dp_10 = 0x7f07009b;
        public static final int dp_100 = 0x7f07009c;
        public static final int dp_101 = 0x7f07009d;
        public static final int dp_102 = 0x7f07009e;
        public static final int dp_103 = 0x7f07009f;
        public static final int dp_104 = 0x7f0700a0;
        public static final int dp_104_5 = 0x7f0700a1;
        public static final int dp_105 = 0x7f0700a2;
        public static final int dp_106 = 0x7f0700a3;
        public static final int dp_107 = 0x7f0700a4;
        public static final int dp_108 = 0x7f0700a5;
        public static final int dp_109 = 0x7f0700a6;
        public static final int dp_11 = 0x7f0700a7;
        public static final int dp_110 = 0x7f0700a8;
        public static final int dp_111 = 0x7f0700a9;
        public static final int dp_112 = 0x7f0700aa;
        public static final int dp_113 = 0x7f0700ab;
        public static final int dp_114 = 0x7f0700ac;
        public static final int dp_115 = 0x7f0700ad;
        public static final int dp_116 = 0x7f0700ae;
        public static final int dp_117 = 0x7f0700af;
        public static final int dp_118 = 0x7f0700b0;
        public static final int dp_119 = 0x7f0700b1;
        public static final int dp_12 = 0x7f0700b2;
        public static final int dp_120 = 0x7f0700b3;
        public static final int dp_121 = 0x7f0700b4;
        public static final int dp_122 = 0x7f0700b5;
        public static final int dp_123 = 0x7f0700b6;
        public static final int dp_124 = 0x7f0700b7;
        public static final int dp_125 = 0x7f0700b8;
        public static final int dp_126 = 0x7f0700b9;
        public static final int dp_127 = 0x7f0700ba;
        public static final int dp_128 = 0x7f0700bb;
        public static final int dp_129 = 0x7f0700bc;
        public static final int dp_13 = 0x7f0700bd;
        public static final int dp_130 = 0x7f0700be;
        public static final int dp_131 = 0x7f0700bf;
        public static final int dp_132 = 0x7f0700c0;
        public static final int dp_133 = 0x7f0700c1;
        public static final int dp_134 = 0x7f0700c2;
        public static final int dp_134_5 = 0x7f0700c3;
        public static final int dp_135 = 0x7f0700c4;
        public static final int dp_136 = 0x7f0700c5;
        public static final int dp_137 = 0x7f0700c6;
        public static final int dp_138 = 0x7f0700c7;
        public static final int dp_139 = 0x7f0700c8;
        public static final int dp_14 = 0x7f0700c9;
        public static final int dp_140 = 0x7f0700ca;
        public static final int dp_141 = 0x7f0700cb;
        public static final int dp_142 = 0x7f0700cc;
        public static final int dp_143 = 0x7f0700cd;
        public static final int dp_144 = 0x7f0700ce;
        public static final int dp_145 = 0x7f0700cf;
        public static final int dp_146 = 0x7f0700d0;
        public static final int dp_147 = 0x7f0700d1;
        public static final int dp_148 = 0x7f0700d2;
        public static final int dp_149 = 0x7f0700d3;
        public static final int dp_15 = 0x7f0700d4;
        public static final int dp_150 = 0x7f0700d5;
        public static final int dp_151 = 0x7f0700d6;
        public static final int dp_152 = 0x7f0700d7;
        public static final int dp_153 = 0x7f0700d8;
        public static final int dp_154 = 0x7f0700d9;
        public static final int dp_155 = 0x7f0700da;
        public static final int dp_156 = 0x7f0700db;
        public static final int dp_157 = 0x7f0700dc;
        public static final int dp_158 = 0x7f0700dd;
        public static final int dp_159 = 0x7f0700de;
        public static final int dp_16 = 0x7f0700df;
        public static final int dp_160 = 0x7f0700e0;
        public static final int dp_161 = 0x7f0700e1;
        public static final int dp_162 = 0x7f0700e2;
        public static final int dp_163 = 0x7f0700e3;
        public static final int dp_164 = 0x7f0700e4;
        public static final int dp_165 = 0x7f0700e5;
        public static final int dp_166 = 0x7f0700e6;
        public static final int dp_167 = 0x7f0700e7;
        public static final int dp_168 = 0x7f0700e8;
        public static final int dp_169 = 0x7f0700e9;
        public static final int dp_17 = 0x7f0700ea;
        public static final int dp_170 = 0x7f0700eb;
        public static final int dp_171 = 0x7f0700ec;
        public static final int dp_172 = 0x7f0700ed;
        public static final int dp_173 = 0x7f0700ee;
        public static final int dp_174 = 0x7f0700ef;
        public static final int dp_175 = 0x7f0700f0;
        public static final int dp_176 = 0x7f0700f1;
        public static final int dp_177 = 0x7f0700f2;
        public static final int dp_178 = 0x7f0700f3;
        public static final int dp_179 = 0x7f0700f4;
        public static final int dp_18 = 0x7f0700f5;
        public static final int dp_180 = 0x7f0700f6;
        public static final int dp_181 = 0x7f0700f7;
        public static final int dp_182 = 0x7f0700f8;
        public static final int dp_183 = 0x7f0700f9;
        public static final int dp_184 = 0x7f0700fa;
        public static final int dp_185 = 0x7f0700fb;
        public static final int dp_186 = 0x7f0700fc;
        public static final int dp_187 = 0x7f0700fd;
        public static final int dp_188 = 0x7f0700fe;
        public static final int dp_189 = 0x7f0700ff;
        public static final int dp_19 = 0x7f070100;
        public static final int dp_190 = 0x7f070101;
        public static final int dp_191 = 0x7f070102;
        public static final int dp_191_25 = 0x7f070103;
        public static final int dp_192 = 0x7f070104;
        public static final int dp_193 = 0x7f070105;
        public static final int dp_194 = 0x7f070106;
        public static final int dp_195 = 0x7f070107;
        public static final int dp_196 = 0x7f070108;
        public static final int dp_197 = 0x7f070109;
        public static final int dp_198 = 0x7f07010a;
        public static final int dp_199 = 0x7f07010b;
        public static final int dp_2 = 0x7f07010d;
        public static final int dp_20 = 0x7f07010e;
        public static final int dp_200 = 0x7f07010f;
        public static final int dp_201 = 0x7f070110;
        public static final int dp_202 = 0x7f070111;
        public static final int dp_203 = 0x7f070112;
        public static final int dp_204 = 0x7f070113;
        public static final int dp_205 = 0x7f070114;
        public static final int dp_206 = 0x7f070115;
        public static final int dp_207 = 0x7f070116;
        public static final int dp_208 = 0x7f070117;
        public static final int dp_209 = 0x7f070118;
        public static final int dp_21 = 0x7f070119;
        public static final int dp_210 = 0x7f07011a;
        public static final int dp_211 = 0x7f07011b;
        public static final int dp_212 = 0x7f07011c;
        public static final int dp_213 = 0x7f07011d;
        public static final int dp_214 = 0x7f07011e;
        public static final int dp_215 = 0x7f07011f;
        public static final int dp_216 = 0x7f070120;
        public static final int dp_217 = 0x7f070121;
        public static final int dp_218 = 0x7f070122;
        public static final int dp_219 = 0x7f070123;
        public static final int dp_22 = 0x7f070124;
        public static final int dp_220 = 0x7f070125;
        public static final int dp_221 = 0x7f070126;
        public static final int dp_222 = 0x7f070127;
        public static final int dp_223 = 0x7f070128;
        public static final int dp_224 = 0x7f070129;
        public static final int dp_225 = 0x7f07012a;
        public static final int dp_226 = 0x7f07012b;
        public static final int dp_227 = 0x7f07012c;
        public static final int dp_228 = 0x7f07012d;
        public static final int dp_229 = 0x7f07012e;
        public static final int dp_23 = 0x7f07012f;
        public static final int dp_230 = 0x7f070130;
        public static final int dp_231 = 0x7f070131;
        public static final int dp_232 = 0x7f070132;
        public static final int dp_233 = 0x7f070133;
        public static final int dp_234 = 0x7f070134;
        public static final int dp_235 = 0x7f070135;
        public static final int dp_236 = 0x7f070136;
        public static final int dp_237 = 0x7f070137;
        public static final int dp_238 = 0x7f070138;
        public static final int dp_239 = 0x7f070139;
        public static final int dp_24 = 0x7f07013a;
        public static final int dp_240 = 0x7f07013b;
        public static final int dp_241 = 0x7f07013c;
        public static final int dp_242 = 0x7f07013d;
        public static final int dp_243 = 0x7f07013e;
        public static final int dp_244 = 0x7f07013f;
        public static final int dp_245 = 0x7f070140;
        public static final int dp_246 = 0x7f070141;
        public static final int dp_247 = 0x7f070142;
        public static final int dp_248 = 0x7f070143;
        public static final int dp_249 = 0x7f070144;
        public static final int dp_25 = 0x7f070145;
        public static final int dp_250 = 0x7f070146;
        public static final int dp_251 = 0x7f070147;
        public static final int dp_252 = 0x7f070148;
        public static final int dp_253 = 0x7f070149;
        public static final int dp_254 = 0x7f07014a;
        public static final int dp_255 = 0x7f07014b;
        public static final int dp_256 = 0x7f07014c;
        public static final int dp_257 = 0x7f07014d;
        public static final int dp_258 = 0x7f07014e;
        public static final int dp_259 = 0x7f07014f;
        public static final int dp_26 = 0x7f070150;
        public static final int dp_260 = 0x7f070151;
        public static final int dp_261 = 0x7f070152;
        public static final int dp_262 = 0x7f070153;
        public static final int dp_263 = 0x7f070154;
        public static final int dp_264 = 0x7f070155;
        public static final int dp_265 = 0x7f070156;
        public static final int dp_266 = 0x7f070157;
        public static final int dp_267 = 0x7f070158;
        public static final int dp_268 = 0x7f070159;
        public static final int dp_269 = 0x7f07015a;
        public static final int dp_27 = 0x7f07015b;
        public static final int dp_270 = 0x7f07015c;
        public static final int dp_271 = 0x7f07015d;
        public static final int dp_272 = 0x7f07015e;
        public static final int dp_273 = 0x7f07015f;
        public static final int dp_274 = 0x7f070160;
        public static final int dp_275 = 0x7f070161;
        public static final int dp_276 = 0x7f070162;
        public static final int dp_277 = 0x7f070163;
        public static final int dp_278 = 0x7f070164;
        public static final int dp_279 = 0x7f070165;
        public static final int dp_28 = 0x7f070166;
        public static final int dp_280 = 0x7f070167;
        public static final int dp_281 = 0x7f070168;
        public static final int dp_282 = 0x7f070169;
        public static final int dp_283 = 0x7f07016a;
        public static final int dp_284 = 0x7f07016b;
        public static final int dp_285 = 0x7f07016c;
        public static final int dp_286 = 0x7f07016d;
        public static final int dp_287 = 0x7f07016e;
        public static final int dp_288 = 0x7f07016f;
        public static final int dp_289 = 0x7f070170;
        public static final int dp_29 = 0x7f070171;
        public static final int dp_290 = 0x7f070172;
        public static final int dp_291 = 0x7f070173;
        public static final int dp_292 = 0x7f070174;
        public static final int dp_293 = 0x7f070175;
        public static final int dp_294 = 0x7f070176;
        public static final int dp_295 = 0x7f070177;
        public static final int dp_296 = 0x7f070178;
        public static final int dp_297 = 0x7f070179;
        public static final int dp_298 = 0x7f07017a;
        public static final int dp_299 = 0x7f07017b;
        public static final int dp_2_5 = 0x7f07017c;
        public static final int dp_3 = 0x7f07017d;
        public static final int dp_30 = 0x7f07017e;
        public static final int dp_300 = 0x7f07017f;
        public static final int dp_301 = 0x7f070180;
        public static final int dp_302 = 0x7f070181;
        public static final int dp_303 = 0x7f070182;
        public static final int dp_304 = 0x7f070183;
        public static final int dp_305 = 0x7f070184;
        public static final int dp_306 = 0x7f070185;
        public static final int dp_307 = 0x7f070186;
        public static final int dp_308 = 0x7f070187;
        public static final int dp_309 = 0x7f070188;
        public static final int dp_31 = 0x7f070189;
        public static final int dp_310 = 0x7f07018a;
        public static final int dp_311 = 0x7f07018b;
        public static final int dp_312 = 0x7f07018c;
        public static final int dp_313 = 0x7f07018d;
        public static final int dp_314 = 0x7f07018e;
        public static final int dp_315 = 0x7f07018f;
        public static final int dp_316 = 0x7f070190;
        public static final int dp_317 = 0x7f070191;
        public static final int dp_318 = 0x7f070192;
        public static final int dp_319 = 0x7f070193;
        public static final int dp_32 = 0x7f070194;
        public static final int dp_320 = 0x7f070195;
        public static final int dp_321 = 0x7f070196;
        public static final int dp_322 = 0x7f070197;
        public static final int dp_323 = 0x7f070198;
        public static final int dp_324 = 0x7f070199;
        public static final int dp_325 = 0x7f07019a;
        public static final int dp_326 = 0x7f07019b;
        public static final int dp_327 = 0x7f07019c;
        public static final int dp_328 = 0x7f07019d;
        public static final int dp_329 = 0x7f07019e;
        public static final int dp_33 = 0x7f07019f;
        public static final int dp_330 = 0x7f0701a0;
        public static final int dp_331 = 0x7f0701a1;
        public static final int dp_332 = 0x7f0701a2;
        public static final int dp_333 = 0x7f0701a3;
        public static final int dp_334 = 0x7f0701a4;
        public static final int dp_335 = 0x7f0701a5;
        public static final int dp_336 = 0x7f0701a6;
        public static final int dp_337 = 0x7f0701a7;
        public static final int dp_338 = 0x7f0701a8;
        public static final int dp_339 = 0x7f0701a9;
        public static final int dp_34 = 0x7f0701aa;
        public static final int dp_340 = 0x7f0701ab;
        public static final int dp_341 = 0x7f0701ac;
        public static final int dp_342 = 0x7f0701ad;
        public static final int dp_343 = 0x7f0701ae;
        public static final int dp_344 = 0x7f0701af;
        public static final int dp_345 = 0x7f0701b0;
        public static final int dp_346 = 0x7f0701b1;
        public static final int dp_347 = 0x7f0701b2;
        public static final int dp_348 = 0x7f0701b3;
        public static final int dp_349 = 0x7f0701b4;
        public static final int dp_35 = 0x7f0701b5;
        public static final int dp_350 = 0x7f0701b6;
        public static final int dp_351 = 0x7f0701b7;
        public static final int dp_352 = 0x7f0701b8;
        public static final int dp_353 = 0x7f0701b9;
        public static final int dp_354 = 0x7f0701ba;
        public static final int dp_355 = 0x7f0701bb;
        public static final int dp_356 = 0x7f0701bc;
        public static final int dp_357 = 0x7f0701bd;
        public static final int dp_358 = 0x7f0701be;
        public static final int dp_359 = 0x7f0701bf;
        public static final int dp_36 = 0x7f0701c0;
        public static final int dp_360 = 0x7f0701c1;
        public static final int dp_365 = 0x7f0701c2;
        public static final int dp_37 = 0x7f0701c3;
        public static final int dp_370 = 0x7f0701c4;
        public static final int dp_38 = 0x7f0701c5;
        public static final int dp_39 = 0x7f0701c6;
        public static final int dp_3_5 = 0x7f0701c7;
        public static final int dp_4 = 0x7f0701c8;
        public static final int dp_40 = 0x7f0701c9;
        public static final int dp_400 = 0x7f0701ca;
        public static final int dp_41 = 0x7f0701cb;
        public static final int dp_410 = 0x7f0701cc;
        public static final int dp_42 = 0x7f0701cd;
        public static final int dp_422 = 0x7f0701ce;
        public static final int dp_43 = 0x7f0701cf;
        public static final int dp_44 = 0x7f0701d0;
        public static final int dp_45 = 0x7f0701d1;
        public static final int dp_46 = 0x7f0701d2;
        public static final int dp_47 = 0x7f0701d3;
        public static final int dp_472 = 0x7f0701d4;
        public static final int dp_48 = 0x7f0701d5;
        public static final int dp_49 = 0x7f0701d6;
        public static final int dp_4_5 = 0x7f0701d7;
        public static final int dp_5 = 0x7f0701d8;
        public static final int dp_50 = 0x7f0701d9;
        public static final int dp_500 = 0x7f0701da;
        public static final int dp_51 = 0x7f0701db;
        public static final int dp_52 = 0x7f0701dc;
        public static final int dp_53 = 0x7f0701dd;
        public static final int dp_54 = 0x7f0701de;
        public static final int dp_55 = 0x7f0701df;
        public static final int dp_56 = 0x7f0701e0;
        public static final int dp_57 = 0x7f0701e1;
        public static final int dp_58 = 0x7f0701e2;
        public static final int dp_59 = 0x7f0701e3;
        public static final int dp_6 = 0x7f0701e4;
        public static final int dp_60 = 0x7f0701e5;
        public static final int dp_600 = 0x7f0701e6;
        public static final int dp_61 = 0x7f0701e7;
        public static final int dp_62 = 0x7f0701e8;
        public static final int dp_63 = 0x7f0701e9;
        public static final int dp_64 = 0x7f0701ea;
        public static final int dp_640 = 0x7f0701eb;
        public static final int dp_65 = 0x7f0701ec;
        public static final int dp_66 = 0x7f0701ed;
        public static final int dp_67 = 0x7f0701ee;
        public static final int dp_68 = 0x7f0701ef;
        public static final int dp_69 = 0x7f0701f0;
        public static final int dp_7 = 0x7f0701f1;
        public static final int dp_70 = 0x7f0701f2;
        public static final int dp_71 = 0x7f0701f3;
        public static final int dp_72 = 0x7f0701f4;
        public static final int dp_720 = 0x7f0701f5;
        public static final int dp_73 = 0x7f0701f6;
        public static final int dp_74 = 0x7f0701f7;
        public static final int dp_75 = 0x7f0701f8;
        public static final int dp_76 = 0x7f0701f9;
        public static final int dp_77 = 0x7f0701fa;
        public static final int dp_78 = 0x7f0701fb;
        public static final int dp_79 = 0x7f0701fc;
        public static final int dp_7_5 = 0x7f0701fd;
        public static final int dp_8 = 0x7f0701fe;
        public static final int dp_80 = 0x7f0701ff;
        public static final int dp_81 = 0x7f070200;
        public static final int dp_82 = 0x7f070201;
        public static final int dp_83 = 0x7f070202;
        public static final int dp_84 = 0x7f070203;
        public static final int dp_85 = 0x7f070204;
        public static final int dp_86 = 0x7f070205;
        public static final int dp_87 = 0x7f070206;
        public static final int dp_88 = 0x7f070207;
        public static final int dp_89 = 0x7f070208;
        public static final int dp_9 = 0x7f070209;
        public static final int dp_90 = 0x7f07020a;
        public static final int dp_91 = 0x7f07020b;
        public static final int dp_92 = 0x7f07020c;
        public static final int dp_93 = 0x7f07020d;
        public static final int dp_94 = 0x7f07020e;
        public static final int dp_95 = 0x7f07020f;
        public static final int dp_96 = 0x7f070210;
        public static final int dp_97 = 0x7f070211;
        public static final int dp_98 = 0x7f070212;
        public static final int dp_99 = 0x7f070213;
        public static final int dp_m_1 = 0x7f070214;
        public static final int dp_m_10 = 0x7f070215;
        public static final int dp_m_12 = 0x7f070216;
        public static final int dp_m_2 = 0x7f070217;
        public static final int dp_m_20 = 0x7f070218;
        public static final int dp_m_30 = 0x7f070219;
        public static final int dp_m_5 = 0x7f07021a;
        public static final int dp_m_60 = 0x7f07021b;
        public static final int dp_m_8 = 0x7f07021c;
        public static final int sp_10 = 0x7f070351;
        public static final int sp_11 = 0x7f070352;
        public static final int sp_12 = 0x7f070353;
        public static final int sp_13 = 0x7f070354;
        public static final int sp_14 = 0x7f070355;
        public static final int sp_15 = 0x7f070356;
        public static final int sp_16 = 0x7f070357;
        public static final int sp_17 = 0x7f070358;
        public static final int sp_18 = 0x7f070359;
        public static final int sp_19 = 0x7f07035a;
        public static final int sp_20 = 0x7f07035b;
        public static final int sp_21 = 0x7f07035c;
        public static final int sp_22 = 0x7f07035d;
        public static final int sp_23 = 0x7f07035e;
        public static final int sp_24 = 0x7f07035f;
        public static final int sp_25 = 0x7f070360;
        public static final int sp_28 = 0x7f070361;
        public static final int sp_30 = 0x7f070362;
        public static final int sp_32 = 0x7f070363;
        public static final int sp_34 = 0x7f070364;
        public static final int sp_36 = 0x7f070365;
        public static final int sp_38 = 0x7f070366;
        public static final int sp_40 = 0x7f070367;
        public static final int sp_42 = 0x7f070368;
        public static final int sp_48 = 0x7f070369;
        public static final int sp_6 = 0x7f07036a;
        public static final int sp_7 = 0x7f07036b;
        public static final int sp_8 = 0x7f07036c;
        public static final int sp_9 = 0x7f07036d;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int base_loading_icon = 0x7f080065;
        public static final int base_loding = 0x7f080066;
        public static final int corner_ff670b_2 = 0x7f0800a7;
        public static final int corner_max_red = 0x7f0800aa;
        public static final int corner_white = 0x7f0800ac;
        public static final int corners_max_light_gray = 0x7f0800b1;

        public static final int default_empty = 0x7f0800b5;

        public static final int dialog_bg = 0x7f0800bb;

        public static final int lib_icon_defaut = 0x7f08011d;

        public static final int loading_background = 0x7f08011e;

        public static final int mantle_top = 0x7f080242;

        private drawable() {
        }
    }

    public static final class id {
        public static final int center = 0x7f0a0097;
        public static final int dialog_view = 0x7f0a00de;
        public static final int error_des = 0x7f0a0109;
        public static final int error_image = 0x7f0a010a;
        public static final int error_title = 0x7f0a010b;
        public static final int gone = 0x7f0a012c;
        public static final int iv_back = 0x7f0a0186;
        public static final int iv_bg = 0x7f0a0189;
        public static final int iv_image_Brand = 0x7f0a01b0;
        public static final int iv_left = 0x7f0a01b3;
        public static final int iv_right = 0x7f0a01cf;
        public static final int layout_bottom = 0x7f0a0210;
        public static final int layout_content = 0x7f0a0219;
        public static final int layout_error = 0x7f0a021e;
        public static final int layout_left = 0x7f0a022b;
        public static final int layout_pint = 0x7f0a022e;
        public static final int layout_right = 0x7f0a0235;
        public static final int lcv_circleload = 0x7f0a0244;
        public static final int left = 0x7f0a0245;
        public static final int loading_text = 0x7f0a027b;
        public static final int lottieAnimationView = 0x7f0a027d;
        public static final int lv_circularring = 0x7f0a0280;
        public static final int mErrorCustomView = 0x7f0a0285;

        public static final int mRecycler = 0x7f0a0298;

        public static final int mTv = 0x7f0a02aa;
        public static final int mViewPager = 0x7f0a02ab;

        public static final int point_red = 0x7f0a041c;

        public static final int position_pager = 0x7f0a041f;

        public static final int progressbar = 0x7f0a0426;

        public static final int rdv_right = 0x7f0a0440;

        public static final int right = 0x7f0a044f;
        public static final int speedOne = 0x7f0a04e5;
        public static final int speedTwo = 0x7f0a04e6;

        public static final int status_bar = 0x7f0a04fe;

        public static final int sum_pager = 0x7f0a0504;

        public static final int symbol = 0x7f0a0509;

        public static final int toolbar = 0x7f0a053c;
        public static final int tv_cancel = 0x7f0a0583;
        public static final int tv_confirm = 0x7f0a05a0;
        public static final int tv_des = 0x7f0a05bc;
        public static final int tv_left = 0x7f0a0609;
        public static final int tv_point = 0x7f0a064a;
        public static final int tv_right = 0x7f0a0678;
        public static final int tv_save = 0x7f0a0680;
        public static final int tv_title = 0x7f0a06e5;
        public static final int viewLine = 0x7f0a0724;
        public static final int viewpager = 0x7f0a073c;
        public static final int visible = 0x7f0a073d;

        public static final int wv_wrong = 0x7f0a0749;
        private id() {
        }
    }

    public static final class layout {

        public static final int activity_photo = 0x7f0d0031;
        public static final int custom_header = 0x7f0d0047;
        public static final int dialog_confrim = 0x7f0d0059;
        public static final int dialog_loading = 0x7f0d005a;
        public static final int header_bar_base = 0x7f0d005f;
        public static final int home_tab = 0x7f0d0060;
        /**
         * 错误页布局
         */
        public static final int layout_error = 0x7f0d0085;

        public static final int lib_item_empty = 0x7f0d008f;
        public static final int lib_item_home_tab = 0x7f0d0090;
        public static final int loading_dialog_view = 0x7f0d0091;

        private layout() {
        }
    }

    public static final class mipmap {

        public static final int default_error_iamge = 0x7f0f000c;

        public static final int icon_back_black = 0x7f0f0014;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int header = 0x7f110000;

        private raw() {
        }
    }

    public static final class string {
        public static final int save_album = 0x7f12021c;

        private string() {
        }
    }

    public static final class style {

        public static final int circleImageStyle = 0x7f1302f5;
        public static final int cornerBottomImageStyle = 0x7f1302f6;
        public static final int cornerBottomImageStyle_min = 0x7f1302f7;
        public static final int cornerImageStyle = 0x7f1302f8;
        public static final int cornerImageStyle_1 = 0x7f1302f9;
        public static final int cornerImageStyle_2 = 0x7f1302fa;

        public static final int cornerImageStyle_6 = 0x7f1302fb;

        public static final int cornerImageStyle_min = 0x7f1302fc;
        public static final int cornerTopImageStyle = 0x7f1302fd;
        public static final int cornerTopImageStyle_2 = 0x7f1302fe;
        public static final int cornerTopImageStyle_min = 0x7f1302ff;

        public static final int dialogBottomAnimation = 0x7f130301;

        public static final int dialog_common_loading = 0x7f130302;

        public static final int dialog_custom = 0x7f130303;

        public static final int loading_dialog = 0x7f130306;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * errorDes:显示错误描述
         * errorImg:显示错误布局的图片
         * errorTitle:显示错误注意布局标题
         */
        public static final int[] ErrorCustomView = {
                0x7f04016c, 0x7f040171, 0x7f040174
        };
        /**
         * <p>
         * 1.圆圈颜色 indexBarPressBackground
         * 2.字体大小 indexBarTextSize
         */
        public static final int[] IndexBar = {
                0x7f0401e4, 0x7f0401e5
        };
        /**
         * <p>
         * 1.lvDefaultDrawable   默认图片
         * 2.lvDefaultNum        默认图片数量
         * 3.lvDrawableHeight    图片高
         * 4.lvDrawableWidth     图片宽
         * 5.lvDrawablePadding   图片之间的距离
         * 6.lvSelectDrawable    选中图片
         * 7.lvSelectNum         选中图片数量
         */
        public static final int[] LevelView = {
                0x7f040291, 0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295,
                0x7f040296, 0x7f040297
        };
        /**
         * 宽高比
         */
        public static final int[] RatioImageView = {
                0x7f04037c
        };
        /**
         * 宽高比
         */
        public static final int[] RatioRelativeView = {
                0x7f040390
        };
        /**
         * <p>
         * speed:速度
         * strokeColor:描边颜色
         */
        public static final int[] RightDiaView = {
                0x7f0403c2, 0x7f040413
        };
        /**
         * <p> 标签布局
         * <p>     max_select  最多选中数量
         * <p>     tag_gravity 标签排序方式
         */
        public static final int[] TagFlowLayout = {
                0x7f0402bd, 0x7f040441
        };
        /**
         * <p>
         * centerTextColor:中间标题文字颜色
         * centerTitle:中间标题
         * centerTitleSize:中间标题文字大小
         * isClickFinish:是否点击返回键销毁页面
         * isShowStatusBar:是否显示状态栏
         * leftText:左边文字
         * leftDrawable:左边图标
         * leftImageVisibility:左边图标显示与不显示
         * leftTextColor:左边文字颜色
         * leftTextSize:左边文字大小
         * rightDrawable:右边图标
         * rightImageVisibility:右边图标显示与不显示
         * rightText:右边文字
         * rightTextColor:右边文字颜色
         * rightTextSize:右边文字大小
         * toolbarColor:背景颜色
         */
        public static final int[] TitleBarView = {
                0x7f0400a6, 0x7f0400a7, 0x7f0400a8, 0x7f0401ee, 0x7f0401f1,
                0x7f04025e, 0x7f040260, 0x7f040262, 0x7f040263, 0x7f040264,
                0x7f040389, 0x7f04038b, 0x7f04038c, 0x7f04038d, 0x7f04038e,
                0x7f040487
        };
        public static final int[] WrongDiaView = {
                0x7f0403c2, 0x7f040413
        };

        public static final int ErrorCustomView_errorDes = 0x0000;
        public static final int ErrorCustomView_errorImg = 0x0001;

        public static final int ErrorCustomView_errorTitle = 0x0002;
        public static final int IndexBar_indexBarPressBackground = 0x00000000;
        public static final int IndexBar_indexBarTextSize = 0x00000001;
        public static final int LevelView_lvDefaultDrawable = 0x00000000;
        public static final int LevelView_lvDefaultNum = 0x00000001;
        public static final int LevelView_lvDrawableHeight = 0x00000002;
        public static final int LevelView_lvDrawablePadding = 0x00000003;
        public static final int LevelView_lvDrawableWidth = 0x00000004;
        public static final int LevelView_lvSelectDrawable = 0x00000005;
        public static final int LevelView_lvSelectNum = 0x00000006;
        public static final int RatioImageView_ratio = 0x00000000;
        public static final int RatioRelativeView_rl_ratio = 0x00000000;

        public static final int RightDiaView_speed = 0x00000000;

        public static final int RightDiaView_strokeColor = 0x00000001;

        public static final int TagFlowLayout_max_select = 0x00000000;

        public static final int TagFlowLayout_tag_gravity = 0x00000001;

        public static final int TitleBarView_centerTextColor = 0x00000000;

        public static final int TitleBarView_centerTitle = 0x00000001;

        public static final int TitleBarView_centerTitleSize = 0x00000002;

        public static final int TitleBarView_isClickFinish = 0x00000003;

        public static final int TitleBarView_isShowStatusBar = 0x00000004;

        public static final int TitleBarView_leftDrawable = 0x00000005;

        public static final int TitleBarView_leftImageVisibility = 0x00000006;

        public static final int TitleBarView_leftText = 0x00000007;

        public static final int TitleBarView_leftTextColor = 0x00000008;

        public static final int TitleBarView_leftTextSize = 0x00000009;

        public static final int TitleBarView_rightDrawable = 0x0000000a;

        public static final int TitleBarView_rightImageVisibility = 0x0000000b;

        public static final int TitleBarView_rightText = 0x0000000c;

        public static final int TitleBarView_rightTextColor = 0x0000000d;

        public static final int TitleBarView_rightTextSize = 0x0000000e;

        public static final int TitleBarView_toolbarColor = 0x0000000f;

        public static final int WrongDiaView_speed = 0x00000000;

        public static final int WrongDiaView_strokeColor = 0x00000001;

        private styleable() {
        }
    }
}
