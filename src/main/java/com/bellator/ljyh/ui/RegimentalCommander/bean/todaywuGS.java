/*
 * Maps a category response: data holds list, and each ListBean is a name and a string id. A caller
 * needing a number must parse the id: Integer.parseInt("12") gives 12, and a non-numeric id throws
 * NumberFormatException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code member/get_class_info}: the goods categories; id is an integer string. */
public class todaywuGS {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
