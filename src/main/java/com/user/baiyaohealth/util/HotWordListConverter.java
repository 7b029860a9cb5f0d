/*
 * Converts a list of hot-word beans to and from a JSON string so greenDAO can store it in one
 * column; Gson uses a TypeToken to keep the element type when reading back.
 */
package com.user.baiyaohealth.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.baiyaohealth.model.HotWordBean;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HotWordListConverter implements PropertyConverter<List<HotWordBean>, String> {

    @Override
    public List<HotWordBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        TypeToken<List<HotWordBean>> token = new TypeToken<List<HotWordBean>>() {
        };
        return new Gson().fromJson(databaseValue, token.getType());
    }

    @Override
    public String convertToDatabaseValue(List<HotWordBean> entityProperty) {
        // An empty list is stored as null like a null list, so it reads back as null rather than
        // an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
