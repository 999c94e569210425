/*
 * Wraps a list of regions. Each region has an integer id, a name, and an ischeck flag.
 */
package com.module.main.entity;

import com.lib.http.http.BaseBean;

import java.util.List;

/**
 * Reply of /address/getCity: the regions of one level under a parent.
 */
public class getCityEntity extends BaseBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private int id;
        private String name;
        /**
         * ischeck is a public field without accessors that starts false. It is read and written
         * directly, which lets it carry selection state on the client.
         */
        public boolean ischeck;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
