package com.lib.http;

/**
 * Reply of /auth/login (DataCenter.authLogin). The data fields carry the names of
 * com.dortevia.box.LoginEntity, which is filled from them through JSON.
 */
public class authLoginEntity {
    /**
     * Only data is mapped; Gson skips the reply's other fields.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String unionid;
        private String openid;
        private String nickName;
        private Object verifyPhone;
        private String avatarUrl;
        private String phone;
        private Object isAuth;
        /**
         * A missing or JSON null field leaves this 0.
         */
        private int isLogin;

        public String getId() {
            return id;
        }

        public String getUnionid() {
            return unionid;
        }

        public int getIsLogin() {
            return isLogin;
        }
    }
}
