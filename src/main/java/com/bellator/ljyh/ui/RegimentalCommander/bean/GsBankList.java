/*
 * Models the bank card list response. data holds a total count and the cards, and each card can
 * fill a picker because banklist implements IPickerViewData.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/** Result of {@code Withdraw/bank_card_list}. */
public class GsBankList {

    private bank data;

    public bank getData() {
        return data;
    }

    public static class bank {

        /**
         * total is read as given, separately from the list's own size.
         */
        private int total;
        private List<banklist> data;

        public int getTotal() {
            return total;
        }

        public List<banklist> getData() {
            return data;
        }

        /** One bank card; the picker shows the bank name and card number. */
        public static class banklist implements IPickerViewData {

            private int id;
            private String bank_name;
            private String card_no;

            public int getId() {
                return id;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getCard_no() {
                return card_no;
            }

            @Override
            public String getPickerViewText() {
                // For example, bank name "X Bank" and card number "1234" give "X Bank 1234". A
                // null part appears as "null" through string concatenation.
                return bank_name + " " + card_no;
            }
        }
    }
}
