/*
 * Maps DietTable objects to rows of food_table for greenDAO, using four columns in the order name,
 * food_calorie, identifier and frequency. The bindValues pair writes an entity's fields into an
 * insert or update statement by position. The readEntity pair reads them back from a cursor,
 * starting at a given column offset, and both pairs rely on the column order in Properties. The
 * entity has no primary key, so key lookups return null and hasKey reports false.
 */
package com.user.baiyaohealth.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DietTableDao extends AbstractDao<DietTable, Void> {

    public static final String TABLENAME = "food_table";
    public DietTableDao(DaoConfig config) {
        super(config);
    }
    
    public DietTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Properties of entity DietTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give each column's position; bind indexes are ordinal + 1 and cursor
         * reads use offset + ordinal, so reordering columns here requires changing both.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Food_calorie = new Property(1, float.class, "food_calorie", false, "FOOD_CALORIE");
        public final static Property Identifier = new Property(2, int.class, "identifier", false, "IDENTIFIER");
        public final static Property Frequency = new Property(3, int.class, "frequency", false, "FREQUENCY");
    }


    @Override
    protected final void bindValues(DatabaseStatement stmt, DietTable entity) {
        // Clearing first matters because name is bound only when non-null; a null name then stays
        // unbound and is written as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        // The float is widened to double for binding; for example, 1.5f is stored as 1.5.
        stmt.bindDouble(2, entity.getFood_calorie());
        stmt.bindLong(3, entity.getIdentifier());
        stmt.bindLong(4, entity.getFrequency());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DietTable entity) {
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        stmt.bindDouble(2, entity.getFood_calorie());
        stmt.bindLong(3, entity.getIdentifier());
        stmt.bindLong(4, entity.getFrequency());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DietTable readEntity(Cursor cursor, int offset) {
        // Only name is null-checked; the three numeric columns are read as primitives.
        DietTable entity = new DietTable(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.getFloat(offset + 1), // food_calorie
            cursor.getInt(offset + 2), // identifier
            cursor.getInt(offset + 3) // frequency
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DietTable entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFood_calorie(cursor.getFloat(offset + 1));
        entity.setIdentifier(cursor.getInt(offset + 2));
        entity.setFrequency(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DietTable entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DietTable entity) {
        return null;
    }
    
    @Override
    public boolean hasKey(DietTable entity) {
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
