/*
 * Insert adapter that serves two tables from one class, chosen by kind: 0 writes
 * PropertyInfoEntity rows into property, and any other value writes SubscriptionEntity rows.
 * createQuery supplies an INSERT OR REPLACE statement, so a row whose key already exists replaces
 * the stored one. bind then fills that statement's placeholders from a single entity. Nested read,
 * write and package objects are flattened into prefixed columns, and a missing nested object binds
 * NULL into all of its columns. List fields are turned into text with JsonCodec before binding.
 */
package unnamed;

import java.util.List;
import json.JsonCodec;
import wb.AppLogger;
import room.Database;
import room.InsertAdapter;
import serializers.CollectionSerializer;
import serializers.StringSerializer;
import sqlite.StatementBinder;
import app.subscription2.SubscriptionDao;
import app.subscription2.SubscriptionEntity;
import app.subscription2.SubscriptionPackageEntity;

public final class EntityInsertAdapter extends InsertAdapter {
   /**
    * Table selector: 0 means property, and every other value means SubscriptionEntity. createQuery
    * and bind both switch on it the same way, so they must keep agreeing on what each value means.
    */
   public final int kind;
   /**
    * Owning DAO. bind casts it to SubscriptionDao for every subscription row, and to PropertyDao
    * for property rows whose states list is set. An owner of the other type fails at that cast
    * with ClassCastException.
    */
   public final Object owner;

   public EntityInsertAdapter(Object owner, Database database, int kind) {
      super(database);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final String createQuery() {
      // The column lists fix the placeholder order: property has 26 columns and SubscriptionEntity
      // has 13. bind's indexes follow these lists exactly, so adding or moving a column means
      // changing both methods.
      switch(this.kind) {
         case 0:
            return "INSERT OR REPLACE INTO `property` (`configId`,`identifier`,`unitIdentifier`,`variant`,`isRawBytes`,`minValue`,`maxValue`,`states`,`readInfo_registryId`,`readInfo_calculation`,`readInfo_valueSigned`,`readInfo_valueMultiplier`,`readInfo_valueOffset`,`readInfo_startByte`,`readInfo_endByte`,`readInfo_step`,`readInfo_defaultValue`,`writeInfo_registryId`,`writeInfo_calculation`,`writeInfo_valueSigned`,`writeInfo_valueMultiplier`,`writeInfo_valueOffset`,`writeInfo_startByte`,`writeInfo_endByte`,`writeInfo_step`,`writeInfo_defaultValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         default:
            return "INSERT OR REPLACE INTO `SubscriptionEntity` (`id`,`status`,`activeFeatures`,`availableFeatures`,`moduleId`,`activationTimestamp`,`subscriptionEndDate`,`gracePeriodEndTimestamp`,`package_imageUrl`,`package_title`,`package_descriptionHtml`,`package_localizedGarvoTiaLegalNotice`,`package_durationMonths`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
   }

   @Override
   public final void bind(StatementBinder statement, Object entity) {
      // value is one scratch slot reused for each nullable field in turn. Each field is read into
      // it, then bound as NULL when absent or with its typed bind call otherwise.
      int currentKind = this.kind;
      Object value;
      switch(currentKind) {
         case 0:
            // readInfo fills columns 9 to 17 and writeInfo fills 18 to 26, both in the same field
            // order: registryId, calculation, valueSigned, valueMultiplier, valueOffset,
            // startByte, endByte, step, defaultValue.
            PropertyInfoEntity property = (PropertyInfoEntity)entity;
            PropertyAccessInfoEntity readInfo = property.readInfo;
            PropertyAccessInfoEntity writeInfo = property.writeInfo;
            // configId and identifier are bound as strings with no null check, unlike the nullable
            // fields that follow.
            statement.bindString(1, property.configId);
            statement.bindString(2, property.identifier);
            value = property.unitIdentifier;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, (String)value);
            }

            value = property.variant;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, (String)value);
            }

            // SQLite has no separate boolean type, so isRawBytes is stored as the integer 1 for
            // true and 0 for false.
            long rawBytes;
            if(property.isRawBytes) {
               rawBytes = 1L;
            } else {
               rawBytes = 0L;
            }

            statement.bindLong(5, rawBytes);
            value = property.minValue;
            if (value == null) {
               statement.bindNull(6);
            } else {
               // bindDouble takes the value first and the column index second, the reverse of
               // bindString and bindLong.
               statement.bindDouble((Double)value, 6);
            }

            value = property.maxValue;
            if (value == null) {
               statement.bindNull(7);
            } else {
               statement.bindDouble((Double)value, 7);
            }

            // A null states list binds NULL. Any other list, empty or not, is encoded into a
            // single string with PropertyStateSerializer applied to each element, and that string
            // is bound into column 8.
            value = property.states;
            String states;
            if (value == null) {
               states = null;
            } else {
               PropertyConverters converters = ((PropertyDao)this.owner).converter;
               states = JsonCodec.DEFAULT.encodeToString(new CollectionSerializer(PropertyStateSerializer.INSTANCE, 0), (List)value);
            }

            if (states == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, states);
            }

            // Without readInfo, all nine read columns, 9 to 17, are bound as NULL.
            if (readInfo != null) {
               statement.bindString(9, readInfo.registryId);
               value = readInfo.calculation;
               if (value == null) {
                  statement.bindNull(10);
               } else {
                  statement.bindString(10, (String)value);
               }

               // The nullable valueSigned keeps three cases apart: true is stored as 1, false as
               // 0, and null as NULL.
               Boolean signed = readInfo.valueSigned;
               if (signed == null) {
                  value = null;
               } else {
                  if(signed) {
                     value = 1;
                  } else {
                     value = 0;
                  }
               }

               if (value == null) {
                  statement.bindNull(11);
               } else {
                  statement.bindLong(11, (long)((Integer)value).intValue());
               }

               value = readInfo.valueMultiplier;
               if (value == null) {
                  statement.bindNull(12);
               } else {
                  statement.bindDouble((Double)value, 12);
               }

               // valueOffset, startByte and endByte are Integers widened to long for bindLong,
               // while multiplier, step and default are doubles. For example, an offset of -40 is
               // stored as the integer -40.
               value = readInfo.valueOffset;
               if (value == null) {
                  statement.bindNull(13);
               } else {
                  statement.bindLong(13, (long)((Integer)value).intValue());
               }

               value = readInfo.startByte;
               if (value == null) {
                  statement.bindNull(14);
               } else {
                  statement.bindLong(14, (long)((Integer)value).intValue());
               }

               value = readInfo.endByte;
               if (value == null) {
                  statement.bindNull(15);
               } else {
                  statement.bindLong(15, (long)((Integer)value).intValue());
               }

               value = readInfo.step;
               if (value == null) {
                  statement.bindNull(16);
               } else {
                  statement.bindDouble((Double)value, 16);
               }

               value = readInfo.defaultValue;
               if (value == null) {
                  statement.bindNull(17);
               } else {
                  statement.bindDouble((Double)value, 17);
               }
            } else {
               statement.bindNull(9);
               statement.bindNull(10);
               statement.bindNull(11);
               statement.bindNull(12);
               statement.bindNull(13);
               statement.bindNull(14);
               statement.bindNull(15);
               statement.bindNull(16);
               statement.bindNull(17);
            }

            // The write block mirrors the read block shifted by nine: writeInfo.registryId goes to
            // column 18 and defaultValue to 26.
            if (writeInfo != null) {
               statement.bindString(18, writeInfo.registryId);
               value = writeInfo.calculation;
               if (value == null) {
                  statement.bindNull(19);
               } else {
                  statement.bindString(19, (String)value);
               }

               // value still holds readInfo's last field at this point. It is cleared first so
               // that a null valueSigned binds NULL rather than that leftover.
               value = null;
               if (writeInfo.valueSigned != null) {
                  if(writeInfo.valueSigned) {
                     value = 1;
                  } else {
                     value = 0;
                  }
               }

               if (value == null) {
                  statement.bindNull(20);
               } else {
                  statement.bindLong(20, (long)((Integer)value).intValue());
               }

               value = writeInfo.valueMultiplier;
               if (value == null) {
                  statement.bindNull(21);
               } else {
                  statement.bindDouble((Double)value, 21);
               }

               value = writeInfo.valueOffset;
               if (value == null) {
                  statement.bindNull(22);
               } else {
                  statement.bindLong(22, (long)((Integer)value).intValue());
               }

               value = writeInfo.startByte;
               if (value == null) {
                  statement.bindNull(23);
               } else {
                  statement.bindLong(23, (long)((Integer)value).intValue());
               }

               value = writeInfo.endByte;
               if (value == null) {
                  statement.bindNull(24);
               } else {
                  statement.bindLong(24, (long)((Integer)value).intValue());
               }

               value = writeInfo.step;
               if (value == null) {
                  statement.bindNull(25);
               } else {
                  statement.bindDouble((Double)value, 25);
               }

               value = writeInfo.defaultValue;
               if (value == null) {
                  statement.bindNull(26);
               } else {
                  statement.bindDouble((Double)value, 26);
               }
            } else {
               // Without writeInfo, columns 18 to 26 are all bound as NULL.
               statement.bindNull(18);
               statement.bindNull(19);
               statement.bindNull(20);
               statement.bindNull(21);
               statement.bindNull(22);
               statement.bindNull(23);
               statement.bindNull(24);
               statement.bindNull(25);
               statement.bindNull(26);
            }
            break;
         default:
            // For subscription rows, id and status are bound without null checks, and the nested
            // subscriptionPackage is flattened into the package_ columns 9 to 13.
            SubscriptionEntity subscriptionEntity = (SubscriptionEntity)entity;
            SubscriptionPackageEntity subscriptionPackage = subscriptionEntity.subscriptionPackage;
            statement.bindString(1, subscriptionEntity.id);
            statement.bindString(2, subscriptionEntity.status);
            AppLogger converter = ((SubscriptionDao)this.owner).converter;
            List activeFeatures = subscriptionEntity.activeFeatures;
            JsonCodec codec = JsonCodec.DEFAULT;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both feature lists are encoded into text with a string element serializer and bound
            // with no null check. For example, two features become one text value in column 3.
            statement.bindString(3, codec.encodeToString(new CollectionSerializer(stringSerializer, 0), activeFeatures));
            List availableFeatures = subscriptionEntity.availableFeatures;
            statement.bindString(4, codec.encodeToString(new CollectionSerializer(stringSerializer, 0), availableFeatures));
            String moduleId = subscriptionEntity.moduleId;
            if (moduleId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, moduleId);
            }

            // The three timestamps are nullable Longs that share one local. Each is checked for
            // null again before bindLong.
            Long timestamp = subscriptionEntity.activationTimestamp;
            if (timestamp == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, timestamp.longValue());
            }

            timestamp = subscriptionEntity.subscriptionEndDate;
            if (timestamp == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, timestamp.longValue());
            }

            timestamp = subscriptionEntity.gracePeriodEndTimestamp;
            if (timestamp == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, timestamp.longValue());
            }

            // When a package is present, imageUrl, title and descriptionHtml are bound unchecked,
            // and only the legal notice may be NULL. The int durationMonths is widened to long.
            if (subscriptionPackage != null) {
               statement.bindString(9, subscriptionPackage.imageUrl);
               statement.bindString(10, subscriptionPackage.title);
               statement.bindString(11, subscriptionPackage.descriptionHtml);
               value = subscriptionPackage.localizedGarvoTiaLegalNotice;
               if (value == null) {
                  statement.bindNull(12);
               } else {
                  statement.bindString(12, (String)value);
               }

               statement.bindLong(13, (long)subscriptionPackage.durationMonths);
            } else {
               // Without a package, all five package_ columns are NULL, durationMonths included.
               statement.bindNull(9);
               statement.bindNull(10);
               statement.bindNull(11);
               statement.bindNull(12);
               statement.bindNull(13);
            }
      }
   }
}
