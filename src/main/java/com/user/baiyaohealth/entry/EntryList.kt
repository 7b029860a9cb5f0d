/*
 * Supplies the fixed set of six menu entries, each pairing a drawable, a Chinese label and a
 * string key.
 */
package com.user.baiyaohealth.entry

import com.user.baiyaohealth.R
import com.user.baiyaohealth.model.EntryBean

object EntryList {

    /**
     * Each read builds a fresh list in this fixed order, so changes a caller makes to one list
     * never show up in the next read.
     */
    @JvmStatic val entries: ArrayList<EntryBean>
        get() {
            val entryList = ArrayList<EntryBean>()
            //1. 预约医生 appointment
            entryList.add(EntryBean(R.drawable.menu_appointment, "预约医生", "appointment"))
            //2. 就诊记录 inquiry_recorder
            entryList.add(EntryBean(R.drawable.menu_record, "就诊记录", "inquiry_recorder"))
            //3. 选择药店 select_shop
            entryList.add(EntryBean(R.drawable.select_shop, "选择药店", "select_shop"))
            //4. 药品订单 medicine_order
            entryList.add(EntryBean(R.drawable.entry_medicine, "药品订单", "medicine_order"))
            //5. 当前问诊 current_inquiry
            entryList.add(EntryBean(R.drawable.current_inquiry, "当前问诊", "current_inquiry"))
            //6. 服务记录 service_recorder
            entryList.add(EntryBean(R.drawable.service_record, "服务记录", "service_recorder"))

            return entryList
        }
}
