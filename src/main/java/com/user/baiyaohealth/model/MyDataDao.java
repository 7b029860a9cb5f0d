/*
 * Maps MyData to the storage_table table through greenDAO, with no primary key. The Properties
 * class assigns each field an ordinal and a column name. The bindValues methods write those fields
 * to statement slots 1 to 7, and the readEntity methods read them back from cursor columns
 * offset+0 to offset+6. The key methods all report that no key exists.
 */
package com.user.baiyaohealth.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Void, so entities of this table carry no id.
 */
public class MyDataDao  extends AbstractDao<MyData, Void> {

    public static final String TABLENAME = "storage_table";
    /**
     * Properties of entity MyData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 6 give the column order that bindValues and readEntity depend on;
         * adding or reordering a property means changing both.
         */
        public final static Property Identifier = new Property(0, int.class, "identifier", false, "IDENTIFIER");
        public final static Property Did = new Property(1, int.class, "did", false, "DID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Generalname = new Property(4, String.class, "generalname", false, "GENERALNAME");
        public final static Property Calories = new Property(5, String.class, "calories", false, "CALORIES");
        public final static Property Starnum = new Property(6, int.class, "starnum", false, "STARNUM");
    }

    public MyDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also stores the DaoSession passed in.
     */
    public MyDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt, MyData entity) {
        // Clears earlier bindings so a string skipped below is bound as NULL rather than keeping a
        // value from the last entity.
        stmt.clearBindings();

        // Int fields are always bound; SQL slots start at 1, so slot n holds the property with
        // ordinal n-1.
        stmt.bindLong(1, entity.getIdentifier());
        stmt.bindLong(2, entity.getDid());
        stmt.bindLong(3, entity.getType());

        String name = entity.getName();
        // A null name is not bound, so the cleared slot inserts NULL.
        if (name != null) {
            stmt.bindString(4, name);
        }

        String generalName = entity.getGeneralname();
        if (generalName != null) {
            stmt.bindString(5, generalName);
        }

        String calories = entity.getCalories();
        if (calories != null) {
            stmt.bindString(6, calories);
        }
        stmt.bindLong(7, entity.getStarnum());
    }
    @Override
    protected final void bindValues(SQLiteStatement stmt, MyData entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getIdentifier());
        stmt.bindLong(2, entity.getDid());
        stmt.bindLong(3, entity.getType());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String generalName = entity.getGeneralname();
        if (generalName != null) {
            stmt.bindString(5, generalName);
        }

        String calories = entity.getCalories();
        if (calories != null) {
            stmt.bindString(6, calories);
        }
        stmt.bindLong(7, entity.getStarnum());
    }
    @Override
    public Void getKey(MyData entity) {
        // No key exists, so null is returned for every entity.
        return null;
    }
    @Override
    public boolean hasKey(MyData entity) {
        // Always false, as rows carry no key.
        return false;
    }

    @Override
    protected final Void updateKeyAfterInsert(MyData entity, long rowId) {
        // The rowId from the insert is ignored because there is no key field to fill.
        return null;
    }
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Nothing to read; the entity columns start at offset with no key column.
        return null;
    }
    @Override
    public MyData readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 3, identifier
        // comes from column 3 and starnum from column 9.
        MyData entity = new MyData( //
                cursor.getInt(offset + 0), // identifier
                cursor.getInt(offset + 1), // did
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // generalName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),// calories
                cursor.getInt(offset + 6) // starnum
        );
        return entity;
    }
    @Override
    public void readEntity(Cursor cursor, MyData entity, int offset) {

        entity.setIdentifier(cursor.getInt(offset + 0));
        entity.setDid(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGeneralname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCalories(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStarnum(cursor.getInt(offset + 6));
    }
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO refresh existing MyData objects in place using the readEntity
        // overload above.
        return true;
    }
}
