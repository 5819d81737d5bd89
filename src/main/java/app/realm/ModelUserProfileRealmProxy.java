/*
 * Maps the ModelUserProfile model onto a Realm table. A static schema description and a column-key
 * holder tie each property name to a column, and the proxy subclass reads and writes those columns
 * through the row held in its proxy state. copyOrUpdate moves a plain ModelUserProfile into a
 * Realm: it either overwrites the row that already has its id or creates a new row. It hands each
 * linked object and list item to the matching proxy class, sharing one identity cache so a source
 * already mapped is reused instead of copied again. createDetachedCopy goes the other way and
 * builds a plain object graph down to a maximum depth, while b() fills each new proxy from a
 * context object that copyOrUpdate populates just before constructing it.
 */
package app.realm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelDevice;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteBrandFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteFuelTypeFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for one stored row. Its getters and setters work through proxyState and
 * columnInfo rather than the inherited fields, and its five list fields hold lazily built
 * RealmList views of the row's list columns.
 */
public class ModelUserProfileRealmProxy extends ModelUserProfile
        implements io.realm.internal.RealmObjectProxy, app.realm.SettingsProxyInterface {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo. It describes the
     * eleven properties this class expects the ModelUserProfile table to have.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public ModelUserProfileRealmProxy(){
    proxyState.c();
    }

    /**
     * Holds one column key per persisted property, resolved by name from the ModelUserProfile
     * object schema. Getters, setters and copyOrUpdate read these keys rather than property names,
     * so every access uses the column found when this holder was built.
     */
    public static final class ModelUserProfileColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * The key copyOrUpdate uses when it looks a row up by primary key.
         */
        public long idColumnKey;
        public long actionColumnKey;
        public long modelProfileColumnKey;
        public long modelWindowColumnKey;
        public long sharelocationColumnKey;
        public long detourdistanceidColumnKey;
        public long favouriteAddressesColumnKey;
        public long favouriteStationsColumnKey;
        public long filterbrandsColumnKey;
        public long filterFuelTypesColumnKey;
        public long devicesColumnKey;

        public ModelUserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 11 equals the number of column keys assigned below. Adding a property
            // means raising this count, adding a key line here and adding a line to b(), or the
            // holder and the schema disagree.
            super(11, true);
            // Every key below is taken from this ModelUserProfile entry, and each one is asked for
            // with the same string as property name and column name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelUserProfile");
            this.idColumnKey = a("id", "id", objectSchemaInfo);
            this.actionColumnKey = a("action", "action", objectSchemaInfo);
            this.modelProfileColumnKey = a("modelProfile", "modelProfile", objectSchemaInfo);
            this.modelWindowColumnKey = a("modelWindow", "modelWindow", objectSchemaInfo);
            this.sharelocationColumnKey = a("sharelocation", "sharelocation", objectSchemaInfo);
            this.detourdistanceidColumnKey = a("detourdistanceid", "detourdistanceid", objectSchemaInfo);
            this.favouriteAddressesColumnKey = a("favouriteAddresses", "favouriteAddresses", objectSchemaInfo);
            this.favouriteStationsColumnKey = a("favouriteStations", "favouriteStations", objectSchemaInfo);
            this.filterbrandsColumnKey = a("filterbrands", "filterbrands", objectSchemaInfo);
            this.filterFuelTypesColumnKey = a("filterFuelTypes", "filterFuelTypes", objectSchemaInfo);
            this.devicesColumnKey = a("devices", "devices", objectSchemaInfo);
        }

        /**
         * Copies every column key from the first column info into the second, one field at a time.
         * Both arguments are cast to this class, so any other ColumnInfo subclass throws
         * ClassCastException. A new property needs its own line here, or its key is not carried
         * across.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo other, io.realm.internal.ColumnInfo other2) {
            ModelUserProfileColumnInfo src = (ModelUserProfileColumnInfo) other;
            ModelUserProfileColumnInfo dst = (ModelUserProfileColumnInfo) other2;

            dst.idColumnKey = src.idColumnKey;
            dst.actionColumnKey = src.actionColumnKey;
            dst.modelProfileColumnKey = src.modelProfileColumnKey;
            dst.modelWindowColumnKey = src.modelWindowColumnKey;
            dst.sharelocationColumnKey = src.sharelocationColumnKey;
            dst.detourdistanceidColumnKey = src.detourdistanceidColumnKey;
            dst.favouriteAddressesColumnKey = src.favouriteAddressesColumnKey;
            dst.favouriteStationsColumnKey = src.favouriteStationsColumnKey;
            dst.filterbrandsColumnKey = src.filterbrandsColumnKey;
            dst.filterFuelTypesColumnKey = src.filterFuelTypesColumnKey;
            dst.devicesColumnKey = src.devicesColumnKey;
        }
    }

    /**
     * Set by b() from the object context rather than by a constructor argument. Its e is the realm
     * and its c is the row that copyOrUpdate placed in that context, and every accessor below goes
     * through them.
     */
    public ProxyState<ModelUserProfile> proxyState;
    /**
     * Set together with proxyState in b(), from the context's column info. Every accessor reads
     * its column key from here.
     */
    public ModelUserProfileColumnInfo columnInfo;
    /**
     * These five list fields start null. The matching realmGet$ method fills each one on its first
     * call and returns that same RealmList instance on every later call.
     */
    public RealmList<ModelFavouriteAddress> favouriteAddressesList;
    public RealmList<ModelFavouriteStation> favouriteStationsList;
    public RealmList<ModelFavouriteBrandFilter> filterbrandsList;
    public RealmList<ModelFavouriteFuelTypeFilter> filterFuelTypesList;
    public RealmList<ModelDevice> devicesList;

    /**
     * Describes the table this class expects: six scalar or single-link properties, then five list
     * links. Each link names the table of its target class, and the 11 passed to the builder
     * equals the number of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "ModelUserProfile", 11, 0);

        // id is the column copyOrUpdate searches on, and it is the only property given true in the
        // first flag position.
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("action", RealmFieldType.STRING, false, false, false);
        // A single link to a ModelProfile row. realmGet$modelProfile resolves it through the realm
        // rather than through a stored Java reference.
        builder.addPersistedLinkProperty("modelProfile",
                RealmFieldType.OBJECT, "ModelProfile");
        builder.addPersistedLinkProperty("modelWindow",
                RealmFieldType.OBJECT, "ModelNearMeRequest");
        // sharelocation is the only property whose last flag is true. Its getter and setter use a
        // primitive boolean.
        builder.b("sharelocation", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("detourdistanceid", RealmFieldType.STRING, false, false, false);
        // The five LIST properties are read through OsList views in the realmGet$ methods and
        // written row by row in the realmSet$ methods.
        builder.addPersistedLinkProperty("favouriteAddresses",
                RealmFieldType.LIST, "ModelFavouriteAddress");
        builder.addPersistedLinkProperty("favouriteStations",
                RealmFieldType.LIST, "ModelFavouriteStation");
        builder.addPersistedLinkProperty("filterbrands",
                RealmFieldType.LIST, "ModelFavouriteBrandFilter");
        builder.addPersistedLinkProperty("filterFuelTypes",
                RealmFieldType.LIST, "ModelFavouriteFuelTypeFilter");
        builder.addPersistedLinkProperty("devices",
                RealmFieldType.LIST, "ModelDevice");

        return builder.build();
    }

    /**
     * Returns a managed ModelUserProfile for object in realm. An object already managed by a realm
     * with the same d.c is returned unchanged, and one already in cache is returned from it. With
     * update set and a row whose id matches, that row is overwritten; in every other case a new
     * row is inserted. cache maps each source object to its managed proxy and is passed to the
     * nested copyOrUpdate calls, so a linked object or list item already mapped is reused instead
     * of copied again.
     */
    public static ModelUserProfile copyOrUpdate(Realm realm, ModelUserProfileColumnInfo columnInfo, ModelUserProfile object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so their values are read and copied like an unmanaged
        // object's.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            // Only proxies whose state holds a realm are checked here; the others go on to the
            // cache and copy steps.
            if (proxy.a().e != null) {
                io.realm.BaseRealm externalRealm = proxy.a().e;
                // A proxy from a realm on another thread is refused before anything is written.
                if (externalRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // When d.c matches on both realms, the object already lives here and is returned
                // as is, without copying.
                if (externalRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        // The context is fetched up front but only filled when a matching row is found below.
        final io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        // A source already mapped in this call chain returns the proxy made for it earlier, which
        // stops repeat copies of the same object.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelUserProfile) cachedRealmObject;
        }

        ModelUserProfileRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Looks the row up by id. table.b is used for a null id and table.c for a non-null id,
            // and -1 from either means no row matched.
            Table table = realm.k.i(ModelUserProfile.class);
            long pkColumnKey = columnInfo.idColumnKey;
            String value = object.realmGet$id();
            long objKey;
            if (value == null) {
                objKey = table.b(pkColumnKey);
            } else {
                objKey = table.c(pkColumnKey, value);
            }
            // A match binds a new proxy to the existing row and caches it before any field is
            // written. Nested copies started later in this method that reach this source therefore
            // get this proxy.
            if (objKey != -1L) {
                try {
                    UncheckedRow row = table.l(objKey);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled before the proxy is built so b() can copy it into the
                    // new proxy state. The excluded-field list is empty and d is false.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new ModelUserProfileRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Runs in finally, so the context's a() is called even when building the proxy
                    // throws.
                    objectContext.a();
                }
            } else {
                // No row has this id, so control falls through to the insert branch even though
                // update was requested. update itself stays true and is passed on to the nested
                // copies there.
                canUpdate = false;
            }
        }

        ModelUserProfile result;
        if (canUpdate) {
            // Existing row: write every field through an object builder and update it in place
            Table table = realm.k.i(ModelUserProfile.class);
            // Collects every column value and applies them all in one updateExistingObject call at
            // the end. flags is handed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id written here is the same value the lookup used, so the row keeps its primary
            // key.
            builder.addString(columnInfo.idColumnKey, object.realmGet$id());
            builder.addString(columnInfo.actionColumnKey, object.realmGet$action());

            ModelProfile modelProfileObj = object.realmGet$modelProfile();
            // A null link is written as an explicit null, which clears any link the row had
            // before.
            if (modelProfileObj == null) {
                long columnKey = columnInfo.modelProfileColumnKey;
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnKey);
            } else {
                // A target already in cache is linked directly. Otherwise it is copied with update
                // forced to true, whatever this call's update was.
                ModelProfile cachemodelProfile = (ModelProfile) cache.get(modelProfileObj);
                if (cachemodelProfile != null) {
                    builder.addObject(columnInfo.modelProfileColumnKey, cachemodelProfile);
                } else {
                    long columnKey = columnInfo.modelProfileColumnKey;
                    RealmSchema schema = realm.k;
                    schema.a();
                    // The ModelProfile column info comes from schema.f after schema.a() and is
                    // cast to that proxy's column info class.
                    builder.addObject(columnKey, ModelProfileRealmProxy.copyOrUpdate(realm, (ModelProfileRealmProxy.ModelProfileColumnInfo) schema.f.a(ModelProfile.class), modelProfileObj, true, cache, flags));
                }
            }

            // modelWindow goes through the same null, cached and copy steps as modelProfile,
            // against the ModelNearMeRequest table.
            ModelNearMeRequest modelWindowObj = object.realmGet$modelWindow();
            if (modelWindowObj == null) {
                long columnKey = columnInfo.modelWindowColumnKey;
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnKey);
            } else {
                ModelNearMeRequest cachemodelWindow = (ModelNearMeRequest) cache.get(modelWindowObj);
                if (cachemodelWindow != null) {
                    builder.addObject(columnInfo.modelWindowColumnKey, cachemodelWindow);
                } else {
                    long columnKey = columnInfo.modelWindowColumnKey;
                    RealmSchema schema = realm.k;
                    schema.a();
                    builder.addObject(columnKey, ModelNearMeRequestRealmProxy.copyOrUpdate(realm, (ModelNearMeRequestRealmProxy.ModelNearMeRequestColumnInfo) schema.f.a(ModelNearMeRequest.class), modelWindowObj, true, cache, flags));
                }
            }

            // sharelocation and detourdistanceid are plain values and go straight into the
            // builder.
            builder.addBoolean(columnInfo.sharelocationColumnKey, object.realmGet$sharelocation());
            builder.addString(columnInfo.detourdistanceidColumnKey, object.realmGet$detourdistanceid());

            // Each list is rebuilt as a new RealmList of managed items in source order, taking
            // each item from cache when present or copying it with update true. Example: source
            // [a, b, a] with a already cached gives [proxy of a, copy of b, proxy of a].
            RealmList favouriteAddressesList = object.realmGet$favouriteAddresses();
            if (favouriteAddressesList != null) {
                RealmList favouriteAddressesManagedList = new RealmList<>();
                for (int i = 0; i < favouriteAddressesList.size(); i++) {
                    ModelFavouriteAddress favouriteAddressesItem = (ModelFavouriteAddress) favouriteAddressesList.get(i);
                    ModelFavouriteAddress cachefavouriteAddresses = (ModelFavouriteAddress) cache.get(favouriteAddressesItem);
                    if (cachefavouriteAddresses != null) {
                        favouriteAddressesManagedList.add(cachefavouriteAddresses);
                    } else {
                        RealmSchema schema = realm.k;
                        schema.a();
                        favouriteAddressesManagedList.add(app.realm.ModelFavouriteAddressProxy.copyOrUpdate(realm, (app.realm.ModelFavouriteAddressProxy.ModelFavouriteAddressColumnInfo) schema.f.a(ModelFavouriteAddress.class), favouriteAddressesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.favouriteAddressesColumnKey, favouriteAddressesManagedList);
            } else {
                // A null source list is written as an empty list, so the row's existing list is
                // emptied rather than left as it was.
                builder.addObjectList(columnInfo.favouriteAddressesColumnKey, new RealmList<>());
            }

            // Same rebuild as favouriteAddresses, copying items through
            // ModelFavouriteStationRealmProxy.
            RealmList favouriteStationsList = object.realmGet$favouriteStations();
            if (favouriteStationsList != null) {
                RealmList favouriteStationsManagedList = new RealmList<>();
                for (int i = 0; i < favouriteStationsList.size(); i++) {
                    ModelFavouriteStation favouriteStationsItem = (ModelFavouriteStation) favouriteStationsList.get(i);
                    ModelFavouriteStation cachefavouriteStations = (ModelFavouriteStation) cache.get(favouriteStationsItem);
                    if (cachefavouriteStations != null) {
                        favouriteStationsManagedList.add(cachefavouriteStations);
                    } else {
                        RealmSchema schema = realm.k;
                        schema.a();
                        favouriteStationsManagedList.add(ModelFavouriteStationRealmProxy.copyOrUpdate(realm, (ModelFavouriteStationRealmProxy.ModelFavouriteStationColumnInfo) schema.f.a(ModelFavouriteStation.class), favouriteStationsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.favouriteStationsColumnKey, favouriteStationsManagedList);
            } else {
                builder.addObjectList(columnInfo.favouriteStationsColumnKey, new RealmList<>());
            }

            // Same rebuild, with ModelFavouriteBrandFilterRealmProxy copying uncached items.
            RealmList filterbrandsList = object.realmGet$filterbrands();
            if (filterbrandsList != null) {
                RealmList filterbrandsManagedList = new RealmList<>();
                for (int i = 0; i < filterbrandsList.size(); i++) {
                    ModelFavouriteBrandFilter filterbrandsItem = (ModelFavouriteBrandFilter) filterbrandsList.get(i);
                    ModelFavouriteBrandFilter cachefilterbrands = (ModelFavouriteBrandFilter) cache.get(filterbrandsItem);
                    if (cachefilterbrands != null) {
                        filterbrandsManagedList.add(cachefilterbrands);
                    } else {
                        RealmSchema schema = realm.k;
                        schema.a();
                        filterbrandsManagedList.add(ModelFavouriteBrandFilterRealmProxy.copyOrUpdate(realm, (ModelFavouriteBrandFilterRealmProxy.ModelFavouriteBrandFilterColumnInfo) schema.f.a(ModelFavouriteBrandFilter.class), filterbrandsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.filterbrandsColumnKey, filterbrandsManagedList);
            } else {
                builder.addObjectList(columnInfo.filterbrandsColumnKey, new RealmList<>());
            }

            // Same rebuild, with ModelFavouriteFuelTypeFilterProxy copying uncached items.
            RealmList filterFuelTypesList = object.realmGet$filterFuelTypes();
            if (filterFuelTypesList != null) {
                RealmList filterFuelTypesManagedList = new RealmList<>();
                for (int i = 0; i < filterFuelTypesList.size(); i++) {
                    ModelFavouriteFuelTypeFilter filterFuelTypesItem = (ModelFavouriteFuelTypeFilter) filterFuelTypesList.get(i);
                    ModelFavouriteFuelTypeFilter cachefilterFuelTypes = (ModelFavouriteFuelTypeFilter) cache.get(filterFuelTypesItem);
                    if (cachefilterFuelTypes != null) {
                        filterFuelTypesManagedList.add(cachefilterFuelTypes);
                    } else {
                        RealmSchema schema = realm.k;
                        schema.a();
                        filterFuelTypesManagedList.add(app.realm.ModelFavouriteFuelTypeFilterProxy.copyOrUpdate(realm, (app.realm.ModelFavouriteFuelTypeFilterProxy.ModelFavouriteFuelTypeFilterColumnInfo) schema.f.a(ModelFavouriteFuelTypeFilter.class), filterFuelTypesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.filterFuelTypesColumnKey, filterFuelTypesManagedList);
            } else {
                builder.addObjectList(columnInfo.filterFuelTypesColumnKey, new RealmList<>());
            }

            RealmList devicesList = object.realmGet$devices();
            if (devicesList != null) {
                RealmList devicesManagedList = new RealmList<>();
                for (int i = 0; i < devicesList.size(); i++) {
                    ModelDevice devicesItem = (ModelDevice) devicesList.get(i);
                    ModelDevice cachedevices = (ModelDevice) cache.get(devicesItem);
                    if (cachedevices != null) {
                        devicesManagedList.add(cachedevices);
                    } else {
                        RealmSchema schema = realm.k;
                        schema.a();
                        // ModelDevice's column info class is ModelDeviceProxy.ColumnInfo, whereas
                        // the other targets use classes named after their model.
                        devicesManagedList.add(app.realm.ModelDeviceProxy.copyOrUpdate(realm, (app.realm.ModelDeviceProxy.ColumnInfo) schema.f.a(ModelDevice.class), devicesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.devicesColumnKey, devicesManagedList);
            } else {
                builder.addObjectList(columnInfo.devicesColumnKey, new RealmList<>());
            }

            // Applies everything collected above to the found row. result is the proxy bound to
            // that row at the lookup step.
            builder.updateExistingObject();
            result = realmObject;
        } else {
            io.realm.internal.RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                result = (ModelUserProfile) cachedProxy;
            } else {
                // New row: create it natively with the plain fields, then set links and lists on the proxy
                Table table = realm.k.i(ModelUserProfile.class);
                // The shared realm and table pointers are read first because the native builder
                // calls below take raw pointers, not Java wrappers.
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.b);
                long tablePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                io.realm.internal.NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                // Only the four non-link columns go into the native builder, and a null string is
                // written as an explicit null. Links and lists are set after the row exists.
                long idColumnKey = columnInfo.idColumnKey;
                String id = object.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumnKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumnKey, id);
                }
                long actionColumnKey = columnInfo.actionColumnKey;
                String action = object.realmGet$action();
                if (action == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, actionColumnKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, actionColumnKey, action);
                }
                long sharelocationColumnKey = columnInfo.sharelocationColumnKey;
                Boolean sharelocation = object.realmGet$sharelocation();
                if (sharelocation == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, sharelocationColumnKey);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, sharelocationColumnKey, sharelocation);
                }
                long detourdistanceidColumnKey = columnInfo.detourdistanceidColumnKey;
                String detourdistanceid = object.realmGet$detourdistanceid();
                if (detourdistanceid == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, detourdistanceidColumnKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, detourdistanceidColumnKey, detourdistanceid);
                }

                UncheckedRow row;
                try {
                    // The builder is destroyed in finally, so it is released whether or not row
                    // creation throws. row wraps the key returned for the new row.
                    long objKey = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, objKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // A second context is filled from the new row and from column info looked up
                // through the schema. The proxy is then built, and a() is called on the context.
                io.realm.BaseRealm.RealmObjectContext newObjectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
                RealmSchema schema = realm.k;
                schema.a();
                io.realm.internal.ColumnInfo newColumnInfo = schema.f.a(ModelUserProfile.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = newColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                ModelUserProfileRealmProxy realmObjectCopy = new ModelUserProfileRealmProxy();
                result = realmObjectCopy;
                newObjectContext.a();
                // The new proxy is cached before links and lists are set, so a nested copy that
                // reaches this source again finds it in cache.
                cache.put(object, realmObjectCopy);

                // Links and lists are written through the proxy's own setters once the row exists.
                // Nested copies receive this call's update value, not the forced true used in the
                // update branch.
                ModelProfile modelProfileObj = object.realmGet$modelProfile();
                if (modelProfileObj == null) {
                    realmObjectCopy.realmSet$modelProfile(null);
                } else {
                    ModelProfile cachemodelProfile = (ModelProfile) cache.get(modelProfileObj);
                    if (cachemodelProfile != null) {
                        realmObjectCopy.realmSet$modelProfile(cachemodelProfile);
                    } else {
                        RealmSchema schema1 = realm.k;
                        schema1.a();
                        realmObjectCopy.realmSet$modelProfile(ModelProfileRealmProxy.copyOrUpdate(realm, (ModelProfileRealmProxy.ModelProfileColumnInfo) schema1.f.a(ModelProfile.class), modelProfileObj, update, cache, flags));
                    }
                }

                ModelNearMeRequest modelWindowObj = object.realmGet$modelWindow();
                if (modelWindowObj == null) {
                    realmObjectCopy.realmSet$modelWindow(null);
                } else {
                    ModelNearMeRequest cachemodelWindow = (ModelNearMeRequest) cache.get(modelWindowObj);
                    if (cachemodelWindow != null) {
                        realmObjectCopy.realmSet$modelWindow(cachemodelWindow);
                    } else {
                        RealmSchema schema1 = realm.k;
                        schema1.a();
                        realmObjectCopy.realmSet$modelWindow(ModelNearMeRequestRealmProxy.copyOrUpdate(realm, (ModelNearMeRequestRealmProxy.ModelNearMeRequestColumnInfo) schema1.f.a(ModelNearMeRequest.class), modelWindowObj, update, cache, flags));
                    }
                }

                // The managed list is cleared and refilled in source order. A null source list
                // leaves the new row's list as it was created.
                RealmList<ModelFavouriteAddress> favouriteAddressesList = object.realmGet$favouriteAddresses();
                if (favouriteAddressesList != null) {
                    RealmList<ModelFavouriteAddress> favouriteAddressesRealmList = realmObjectCopy.realmGet$favouriteAddresses();
                    favouriteAddressesRealmList.clear();
                    for (int i = 0; i < favouriteAddressesList.size(); i++) {
                        ModelFavouriteAddress favouriteAddressesItem = favouriteAddressesList.get(i);
                        ModelFavouriteAddress cachefavouriteAddresses = (ModelFavouriteAddress) cache.get(favouriteAddressesItem);
                        if (cachefavouriteAddresses != null) {
                            favouriteAddressesRealmList.add(cachefavouriteAddresses);
                        } else {
                            RealmSchema schema1 = realm.k;
                            schema1.a();
                            favouriteAddressesRealmList.add(app.realm.ModelFavouriteAddressProxy.copyOrUpdate(realm, (app.realm.ModelFavouriteAddressProxy.ModelFavouriteAddressColumnInfo) schema1.f.a(ModelFavouriteAddress.class), favouriteAddressesItem, update, cache, flags));
                        }
                    }
                }

                // Same clear-and-refill for stations, with each uncached item copied by its own
                // proxy class.
                RealmList<ModelFavouriteStation> favouriteStationsList = object.realmGet$favouriteStations();
                if (favouriteStationsList != null) {
                    RealmList<ModelFavouriteStation> favouriteStationsRealmList = realmObjectCopy.realmGet$favouriteStations();
                    favouriteStationsRealmList.clear();
                    for (int i = 0; i < favouriteStationsList.size(); i++) {
                        ModelFavouriteStation favouriteStationsItem = favouriteStationsList.get(i);
                        ModelFavouriteStation cachefavouriteStations = (ModelFavouriteStation) cache.get(favouriteStationsItem);
                        if (cachefavouriteStations != null) {
                            favouriteStationsRealmList.add(cachefavouriteStations);
                        } else {
                            RealmSchema schema1 = realm.k;
                            schema1.a();
                            favouriteStationsRealmList.add(ModelFavouriteStationRealmProxy.copyOrUpdate(realm, (ModelFavouriteStationRealmProxy.ModelFavouriteStationColumnInfo) schema1.f.a(ModelFavouriteStation.class), favouriteStationsItem, update, cache, flags));
                        }
                    }
                }

                RealmList<ModelFavouriteBrandFilter> filterbrandsList = object.realmGet$filterbrands();
                if (filterbrandsList != null) {
                    RealmList<ModelFavouriteBrandFilter> filterbrandsRealmList = realmObjectCopy.realmGet$filterbrands();
                    filterbrandsRealmList.clear();
                    for (int i = 0; i < filterbrandsList.size(); i++) {
                        ModelFavouriteBrandFilter filterbrandsItem = filterbrandsList.get(i);
                        ModelFavouriteBrandFilter cachefilterbrands = (ModelFavouriteBrandFilter) cache.get(filterbrandsItem);
                        if (cachefilterbrands != null) {
                            filterbrandsRealmList.add(cachefilterbrands);
                        } else {
                            RealmSchema schema1 = realm.k;
                            schema1.a();
                            filterbrandsRealmList.add(ModelFavouriteBrandFilterRealmProxy.copyOrUpdate(realm, (ModelFavouriteBrandFilterRealmProxy.ModelFavouriteBrandFilterColumnInfo) schema1.f.a(ModelFavouriteBrandFilter.class), filterbrandsItem, update, cache, flags));
                        }
                    }
                }

                RealmList<ModelFavouriteFuelTypeFilter> filterFuelTypesList = object.realmGet$filterFuelTypes();
                if (filterFuelTypesList != null) {
                    RealmList<ModelFavouriteFuelTypeFilter> filterFuelTypesRealmList = realmObjectCopy.realmGet$filterFuelTypes();
                    filterFuelTypesRealmList.clear();
                    for (int i = 0; i < filterFuelTypesList.size(); i++) {
                        ModelFavouriteFuelTypeFilter filterFuelTypesItem = filterFuelTypesList.get(i);
                        ModelFavouriteFuelTypeFilter cachefilterFuelTypes = (ModelFavouriteFuelTypeFilter) cache.get(filterFuelTypesItem);
                        if (cachefilterFuelTypes != null) {
                            filterFuelTypesRealmList.add(cachefilterFuelTypes);
                        } else {
                            RealmSchema schema1 = realm.k;
                            schema1.a();
                            filterFuelTypesRealmList.add(app.realm.ModelFavouriteFuelTypeFilterProxy.copyOrUpdate(realm, (app.realm.ModelFavouriteFuelTypeFilterProxy.ModelFavouriteFuelTypeFilterColumnInfo) schema1.f.a(ModelFavouriteFuelTypeFilter.class), filterFuelTypesItem, update, cache, flags));
                        }
                    }
                }

                // Last list. After it, result is the proxy created above for the new row.
                RealmList<ModelDevice> devicesList = object.realmGet$devices();
                if (devicesList != null) {
                    RealmList<ModelDevice> devicesRealmList = realmObjectCopy.realmGet$devices();
                    devicesRealmList.clear();
                    for (int i = 0; i < devicesList.size(); i++) {
                        ModelDevice devicesItem = devicesList.get(i);
                        ModelDevice cachedevices = (ModelDevice) cache.get(devicesItem);
                        if (cachedevices != null) {
                            devicesRealmList.add(cachedevices);
                        } else {
                            RealmSchema schema1 = realm.k;
                            schema1.a();
                            devicesRealmList.add(app.realm.ModelDeviceProxy.copyOrUpdate(realm, (app.realm.ModelDeviceProxy.ColumnInfo) schema1.f.a(ModelDevice.class), devicesItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds the column key holder from the ModelUserProfile entry of the given schema info.
     */
    public static ModelUserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelUserProfileColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed profile into a plain ModelUserProfile down to maxDepth, where depth counts
     * steps from the root. Links and list items are copied at currentDepth + 1, lists are set to
     * null at currentDepth == maxDepth, and a call past maxDepth returns null. Example with
     * maxDepth 0: the root's five lists are all null, and its two links are requested at depth 1.
     */
    public static ModelUserProfile createDetachedCopy(ModelUserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        // The cache maps each managed object to a CacheData holding the depth it was copied at (a)
        // and the copy itself (b).
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelUserProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelUserProfile();
            // The entry is stored before any field is filled, so a cycle that leads back to this
            // object at a deeper depth returns this same copy.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. A copy first made
            // deeper is refilled at the smaller depth, so it gets as many levels as its shallowest
            // path allows. Example: cached at depth 2 and now reached at depth 1, so the copy is
            // refilled and its depth set to 1.
            if (currentDepth >= cachedObject.a) {
                return (ModelUserProfile) cachedObject.b;
            }
            unmanagedObject = (ModelUserProfile) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$action(realmObject.realmGet$action());
        // Links go one level deeper. At currentDepth == maxDepth they are requested at maxDepth +
        // 1, which is past the limit.
        unmanagedObject.realmSet$modelProfile(ModelProfileRealmProxy.createDetachedCopy(realmObject.realmGet$modelProfile(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$modelWindow(ModelNearMeRequestRealmProxy.createDetachedCopy(realmObject.realmGet$modelWindow(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$sharelocation(realmObject.realmGet$sharelocation());
        unmanagedObject.realmSet$detourdistanceid(realmObject.realmGet$detourdistanceid());
        // At the depth limit each list is set to null rather than to an empty list. A list that
        // was copied but has no items becomes an empty RealmList instead.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$favouriteAddresses(null);
        } else {
            RealmList<ModelFavouriteAddress> managedfavouriteAddressesList = realmObject.realmGet$favouriteAddresses();
            // The new unmanaged list is attached before it is filled, and items are copied in
            // index order by their own proxies' createDetachedCopy.
            RealmList<ModelFavouriteAddress> unmanagedfavouriteAddressesList = new RealmList<ModelFavouriteAddress>();
            unmanagedObject.realmSet$favouriteAddresses(unmanagedfavouriteAddressesList);
            int nextDepth = currentDepth + 1;
            int size = managedfavouriteAddressesList.size();
            for (int i = 0; i < size; i++) {
                ModelFavouriteAddress item = app.realm.ModelFavouriteAddressProxy.createDetachedCopy(managedfavouriteAddressesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfavouriteAddressesList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$favouriteStations(null);
        } else {
            RealmList<ModelFavouriteStation> managedfavouriteStationsList = realmObject.realmGet$favouriteStations();
            RealmList<ModelFavouriteStation> unmanagedfavouriteStationsList = new RealmList<ModelFavouriteStation>();
            unmanagedObject.realmSet$favouriteStations(unmanagedfavouriteStationsList);
            int nextDepth = currentDepth + 1;
            int size = managedfavouriteStationsList.size();
            for (int i = 0; i < size; i++) {
                ModelFavouriteStation item = ModelFavouriteStationRealmProxy.createDetachedCopy(managedfavouriteStationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfavouriteStationsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$filterbrands(null);
        } else {
            RealmList<ModelFavouriteBrandFilter> managedfilterbrandsList = realmObject.realmGet$filterbrands();
            RealmList<ModelFavouriteBrandFilter> unmanagedfilterbrandsList = new RealmList<ModelFavouriteBrandFilter>();
            unmanagedObject.realmSet$filterbrands(unmanagedfilterbrandsList);
            int nextDepth = currentDepth + 1;
            int size = managedfilterbrandsList.size();
            for (int i = 0; i < size; i++) {
                ModelFavouriteBrandFilter item = ModelFavouriteBrandFilterRealmProxy.createDetachedCopy(managedfilterbrandsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfilterbrandsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$filterFuelTypes(null);
        } else {
            RealmList<ModelFavouriteFuelTypeFilter> managedfilterFuelTypesList = realmObject.realmGet$filterFuelTypes();
            RealmList<ModelFavouriteFuelTypeFilter> unmanagedfilterFuelTypesList = new RealmList<ModelFavouriteFuelTypeFilter>();
            unmanagedObject.realmSet$filterFuelTypes(unmanagedfilterFuelTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedfilterFuelTypesList.size();
            for (int i = 0; i < size; i++) {
                ModelFavouriteFuelTypeFilter item = app.realm.ModelFavouriteFuelTypeFilterProxy.createDetachedCopy(managedfilterFuelTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfilterFuelTypesList.add(item);
            }
        }
        // Same depth rule for devices, which is the last list copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$devices(null);
        } else {
            RealmList<ModelDevice> manageddevicesList = realmObject.realmGet$devices();
            RealmList<ModelDevice> unmanageddevicesList = new RealmList<ModelDevice>();
            unmanagedObject.realmSet$devices(unmanageddevicesList);
            int nextDepth = currentDepth + 1;
            int size = manageddevicesList.size();
            for (int i = 0; i < size; i++) {
                ModelDevice item = app.realm.ModelDeviceProxy.createDetachedCopy(manageddevicesList.get(i), nextDepth, maxDepth, cache);
                unmanageddevicesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns the proxy state that b() built; it is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Fills proxyState and columnInfo from the object context only once, because a non-null
     * proxyState makes every later call return unchanged. The context must already hold the realm,
     * row and column info, as copyOrUpdate arranges before each construction.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        final io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.j.get();
        // The cast assumes the context holds a ModelUserProfileColumnInfo; any other kind throws
        // ClassCastException.
        columnInfo = (ModelUserProfileColumnInfo) objectContext.c;
        proxyState = new ProxyState<ModelUserProfile>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        // g is the excluded-field list from the context. The setters check it and skip writes to
        // any field named there.
        proxyState.g = objectContext.e;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in realms with the
     * same d.c, the same frozen state and the same version ID. The class must match exactly, so a
     * plain ModelUserProfile is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ModelUserProfileRealmProxy.class != o.getClass()) {
            return false;
        }
        ModelUserProfileRealmProxy otherObj = (ModelUserProfileRealmProxy)o;

        io.realm.BaseRealm realm = this.proxyState.e;
        io.realm.BaseRealm otherRealm = otherObj.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies from realm instances at different version IDs are unequal, even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.i().j();
        String otherTableName = otherObj.proxyState.c.i().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by the L() value of each proxy's row.
        if (proxyState.c.L() != otherObj.proxyState.c.L()) return false;

        return true;
    }

    /**
     * Combines the realm path, table name and row value with the usual 17 and 31 multipliers.
     * equals compares all three, so equal proxies get equal hashes. Version and frozen state are
     * left out, which can only add collisions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.i().j();
        long rowIndex = proxyState.c.L();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by XOR of its high and low halves. Example:
        // 0x0000000100000002 gives 1 ^ 2 = 3, and a small value such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$id() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.idColumnKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (!proxyState.b) {
            // The primary key can only be set while the object is being created
            proxyState.e.h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$action() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.actionColumnKey);
    }

    @Override
    public void realmSet$action(String value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.l(columnInfo.actionColumnKey);
                return;
            }
            proxyState.c.e(columnInfo.actionColumnKey, value);
            return;
        }

        if (proxyState.f) {
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                // null is written as an explicit null through the table; any other string replaces
                // the stored value.
                row.i().t(columnInfo.actionColumnKey, row.L(), true);
            } else {
                row.i().u(columnInfo.actionColumnKey, row.L(), value, true);
            }
        }
    }

    @Override
    public ModelProfile realmGet$modelProfile() {
        proxyState.e.h();
        if (proxyState.c.k(columnInfo.modelProfileColumnKey)) {
            return null;
        }
        return proxyState.e.S(ModelProfile.class, proxyState.c.t(columnInfo.modelProfileColumnKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$modelProfile(ModelProfile value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.K(columnInfo.modelProfileColumnKey);
                return;
            }
            proxyState.a(value);
            proxyState.c.y(columnInfo.modelProfileColumnKey, ((io.realm.internal.RealmObjectProxy) value).a().c.L());
            return;
        }

        if (proxyState.f) {
            // A field named in the excluded-field list g is left untouched.
            if (proxyState.g.contains("modelProfile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged target is copied into this realm with copyToRealm before it is
                // linked, and the managed copy is what gets stored.
                value = ((Realm) proxyState.e).copyToRealm(value);
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.K(columnInfo.modelProfileColumnKey);
                return;
            }
            proxyState.a(value);
            row.i().r(columnInfo.modelProfileColumnKey, row.L(), ((io.realm.internal.RealmObjectProxy) value).a().c.L(), true);
        }
    }

    @Override
    public ModelNearMeRequest realmGet$modelWindow() {
        proxyState.e.h();
        if (proxyState.c.k(columnInfo.modelWindowColumnKey)) {
            return null;
        }
        return proxyState.e.S(ModelNearMeRequest.class, proxyState.c.t(columnInfo.modelWindowColumnKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$modelWindow(ModelNearMeRequest value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.K(columnInfo.modelWindowColumnKey);
                return;
            }
            proxyState.a(value);
            proxyState.c.y(columnInfo.modelWindowColumnKey, ((io.realm.internal.RealmObjectProxy) value).a().c.L());
            return;
        }

        if (proxyState.f) {
            if (proxyState.g.contains("modelWindow")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).copyToRealm(value);
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.K(columnInfo.modelWindowColumnKey);
                return;
            }
            proxyState.a(value);
            row.i().r(columnInfo.modelWindowColumnKey, row.L(), ((io.realm.internal.RealmObjectProxy) value).a().c.L(), true);
        }
    }

    @Override
    public boolean realmGet$sharelocation() {
        proxyState.e.h();
        return proxyState.c.s(columnInfo.sharelocationColumnKey);
    }

    @Override
    public void realmSet$sharelocation(boolean value) {
        if (!proxyState.b) {
            proxyState.e.h();
            proxyState.c.n(columnInfo.sharelocationColumnKey, value);
            return;
        }

        if (proxyState.f) {
            io.realm.internal.Row row = proxyState.c;
            row.i().n(columnInfo.sharelocationColumnKey, row.L(), value, true);
        }
    }

    @Override
    public String realmGet$detourdistanceid() {
        proxyState.e.h();
        return proxyState.c.x(columnInfo.detourdistanceidColumnKey);
    }

    @Override
    public void realmSet$detourdistanceid(String value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.l(columnInfo.detourdistanceidColumnKey);
                return;
            }
            proxyState.c.e(columnInfo.detourdistanceidColumnKey, value);
            return;
        }

        if (proxyState.f) {
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().t(columnInfo.detourdistanceidColumnKey, row.L(), true);
            } else {
                row.i().u(columnInfo.detourdistanceidColumnKey, row.L(), value, true);
            }
        }
    }

    @Override
    public RealmList<ModelFavouriteAddress> realmGet$favouriteAddresses() {
        proxyState.e.h();
        if (favouriteAddressesList != null) {
            return favouriteAddressesList;
        } else {
            OsList osList = proxyState.c.z(columnInfo.favouriteAddressesColumnKey);
            favouriteAddressesList = new RealmList<ModelFavouriteAddress>(ModelFavouriteAddress.class, osList, proxyState.e);
            return favouriteAddressesList;
        }
    }

    @Override
    public void realmSet$favouriteAddresses(RealmList<ModelFavouriteAddress> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("favouriteAddresses")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ModelFavouriteAddress> unmanagedList = new RealmList<ModelFavouriteAddress>();
                for (ModelFavouriteAddress item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        unmanagedList.add(realm.copyToRealm(item));
                    } else {
                        unmanagedList.add(item);
                    }
                }
                value = unmanagedList;
            }
        }

        proxyState.e.h();
        OsList osList = proxyState.c.z(columnInfo.favouriteAddressesColumnKey);
        // Example: a stored list of 3 and a new list of 3 give three setRow calls. A new list of 2
        // or of 4 removes every link first and then adds each item in order.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each row link in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelFavouriteAddress linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.setRow(i, ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L());
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            // A null value ends with the stored list emptied.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelFavouriteAddress linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long objKey = ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L();
                OsList.nativeAddRow(osList.nativePtr, objKey);
            }
        }
    }

    @Override
    public RealmList<ModelFavouriteStation> realmGet$favouriteStations() {
        proxyState.e.h();
        if (favouriteStationsList != null) {
            return favouriteStationsList;
        } else {
            OsList osList = proxyState.c.z(columnInfo.favouriteStationsColumnKey);
            favouriteStationsList = new RealmList<ModelFavouriteStation>(ModelFavouriteStation.class, osList, proxyState.e);
            return favouriteStationsList;
        }
    }

    @Override
    public void realmSet$favouriteStations(RealmList<ModelFavouriteStation> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("favouriteStations")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ModelFavouriteStation> unmanagedList = new RealmList<ModelFavouriteStation>();
                for (ModelFavouriteStation item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        unmanagedList.add(realm.copyToRealm(item));
                    } else {
                        unmanagedList.add(item);
                    }
                }
                value = unmanagedList;
            }
        }

        proxyState.e.h();
        OsList osList = proxyState.c.z(columnInfo.favouriteStationsColumnKey);
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each row link in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelFavouriteStation linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.setRow(i, ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L());
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelFavouriteStation linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long objKey = ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L();
                OsList.nativeAddRow(osList.nativePtr, objKey);
            }
        }
    }

    @Override
    public RealmList<ModelFavouriteBrandFilter> realmGet$filterbrands() {
        proxyState.e.h();
        if (filterbrandsList != null) {
            return filterbrandsList;
        } else {
            OsList osList = proxyState.c.z(columnInfo.filterbrandsColumnKey);
            filterbrandsList = new RealmList<ModelFavouriteBrandFilter>(ModelFavouriteBrandFilter.class, osList, proxyState.e);
            return filterbrandsList;
        }
    }

    @Override
    public void realmSet$filterbrands(RealmList<ModelFavouriteBrandFilter> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterbrands")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ModelFavouriteBrandFilter> unmanagedList = new RealmList<ModelFavouriteBrandFilter>();
                for (ModelFavouriteBrandFilter item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        unmanagedList.add(realm.copyToRealm(item));
                    } else {
                        unmanagedList.add(item);
                    }
                }
                value = unmanagedList;
            }
        }

        proxyState.e.h();
        OsList osList = proxyState.c.z(columnInfo.filterbrandsColumnKey);
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each row link in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelFavouriteBrandFilter linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.setRow(i, ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L());
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelFavouriteBrandFilter linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long objKey = ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L();
                OsList.nativeAddRow(osList.nativePtr, objKey);
            }
        }
    }

    @Override
    public RealmList<ModelFavouriteFuelTypeFilter> realmGet$filterFuelTypes() {
        proxyState.e.h();
        if (filterFuelTypesList != null) {
            return filterFuelTypesList;
        } else {
            OsList osList = proxyState.c.z(columnInfo.filterFuelTypesColumnKey);
            filterFuelTypesList = new RealmList<ModelFavouriteFuelTypeFilter>(ModelFavouriteFuelTypeFilter.class, osList, proxyState.e);
            return filterFuelTypesList;
        }
    }

    @Override
    public void realmSet$filterFuelTypes(RealmList<ModelFavouriteFuelTypeFilter> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterFuelTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ModelFavouriteFuelTypeFilter> unmanagedList = new RealmList<ModelFavouriteFuelTypeFilter>();
                for (ModelFavouriteFuelTypeFilter item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        unmanagedList.add(realm.copyToRealm(item));
                    } else {
                        unmanagedList.add(item);
                    }
                }
                value = unmanagedList;
            }
        }

        proxyState.e.h();
        OsList osList = proxyState.c.z(columnInfo.filterFuelTypesColumnKey);
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each row link in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelFavouriteFuelTypeFilter linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.setRow(i, ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L());
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelFavouriteFuelTypeFilter linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long objKey = ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L();
                OsList.nativeAddRow(osList.nativePtr, objKey);
            }
        }
    }

    @Override
    public RealmList<ModelDevice> realmGet$devices() {
        proxyState.e.h();
        if (devicesList != null) {
            return devicesList;
        } else {
            OsList osList = proxyState.c.z(columnInfo.devicesColumnKey);
            devicesList = new RealmList<ModelDevice>(ModelDevice.class, osList, proxyState.e);
            return devicesList;
        }
    }

    @Override
    public void realmSet$devices(RealmList<ModelDevice> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("devices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ModelDevice> unmanagedList = new RealmList<ModelDevice>();
                for (ModelDevice item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        unmanagedList.add(realm.copyToRealm(item));
                    } else {
                        unmanagedList.add(item);
                    }
                }
                value = unmanagedList;
            }
        }

        proxyState.e.h();
        OsList osList = proxyState.c.z(columnInfo.devicesColumnKey);
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each row link in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelDevice linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.setRow(i, ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L());
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelDevice linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long objKey = ((io.realm.internal.RealmObjectProxy) linkedObject).a().c.L();
                OsList.nativeAddRow(osList.nativePtr, objKey);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelUserProfile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelProfile:");
        // A link is shown only by its class name, so the linked object's own fields are never read
        // or printed.
        stringBuilder.append(realmGet$modelProfile() != null ? "ModelProfile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelWindow:");
        stringBuilder.append(realmGet$modelWindow() != null ? "ModelNearMeRequest" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharelocation:");
        // sharelocation is appended as true or false, with no null case.
        stringBuilder.append(realmGet$sharelocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detourdistanceid:");
        stringBuilder.append(realmGet$detourdistanceid() != null ? realmGet$detourdistanceid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favouriteAddresses:");
        // Each list prints only its size, taken from the lazily cached RealmList.
        stringBuilder.append("RealmList<ModelFavouriteAddress>[").append(realmGet$favouriteAddresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favouriteStations:");
        stringBuilder.append("RealmList<ModelFavouriteStation>[").append(realmGet$favouriteStations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterbrands:");
        stringBuilder.append("RealmList<ModelFavouriteBrandFilter>[").append(realmGet$filterbrands().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterFuelTypes:");
        stringBuilder.append("RealmList<ModelFavouriteFuelTypeFilter>[").append(realmGet$filterFuelTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devices:");
        stringBuilder.append("RealmList<ModelDevice>[").append(realmGet$devices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
