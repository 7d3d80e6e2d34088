/*
 * Answers vSphere Client data queries for the maxView storage object types from the injected
 * ObjectStore. getData turns each QuerySpec into a ResultSet through processQuery, which first
 * checks the constraint tree with validateConstraint and then dispatches through processConstraint
 * to a handler for each constraint kind: identity lookup by uid, equality scan over all objects of
 * a type, full listing of a type, relation traversal through a property named after the relation,
 * and recursion into composite constraints. Every handler ends in createResultItem, which copies
 * the requested non-null properties of a VSphereObject into a ResultItem. Relation queries pass
 * validation only when their source type, relation name and target type together appear in the
 * static SUPPORTED_RELATIONS set. The adapter keeps no per-query state; the reference service and
 * the object store are its only shared collaborators.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.ObjectStore;
import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.data.VimObjectReferenceService;

import java.lang.reflect.Array;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data Provider for the supported maxView types. The adapter implements
 * {@code DataProviderAdapter} interface with getData(RequestSpec) method which
 * can process and respond to all data queries for supported object types.
 */
@type("maxView:Host,maxView:Controller,maxView:ArrayDevice,maxView:LogicalDevice,maxView:Enclosure,maxView:PhysicalDevice,maxView:Event")
public class MaxViewVSphereDataAdapter implements DataProviderAdapter {

	/**
	 * Value key for one directed relation; equals and hashCode both use all three strings, so a
	 * HashSet lookup in SUPPORTED_RELATIONS succeeds only when source type, relation name and
	 * target type all match exactly.
	 */
	private static class RelationDescriptor {
		public final String sourceType;
		public final String name;
		public final String targetType;

		public RelationDescriptor(String relationSourceType,
				String relationName, String relationTargetType) {
			sourceType = relationSourceType;
			name = relationName;
			targetType = relationTargetType;
		}

		@Override
		public boolean equals(Object value) {
			// instanceof is false for null, so equals(null) returns false rather than throwing.
			if (!(value instanceof RelationDescriptor)) {
				return false;
			}
			RelationDescriptor comparable = (RelationDescriptor) value;
			// Comparison is case-sensitive: a relation named "Controller" would not match the
			// "controller" entries in the supported set.
			return sourceType.equals(comparable.sourceType)
					&& name.equals(comparable.name)
					&& targetType.equals(comparable.targetType);
		}

		/**
		 * Cached hash value; 0 is read as "not yet computed", so the hash is built on the first
		 * call and reused afterwards.
		 */
		private volatile int _hashCode = 0;

		@Override
		public int hashCode() {
			if (_hashCode != 0) {
				return _hashCode;
			}
			// With strings s, n and t the result is ((7*31 + s.hashCode())*31 + n.hashCode())*31 +
			// t.hashCode(), wrapping on int overflow; a null field is skipped instead of
			// contributing.
			_hashCode = 7;
			if (sourceType != null) {
				_hashCode = 31 * _hashCode + sourceType.hashCode();
			}
			if (name != null) {
				_hashCode = 31 * _hashCode + name.hashCode();
			}
			if (targetType != null) {
				_hashCode = 31 * _hashCode + targetType.hashCode();
			}
			return _hashCode;
		}
	}

	// Supported Object Types
	public static final String CONTROLLER_TYPE = "maxView:" + Controller.class.getSimpleName();
	public static final String ARRAY_DEVICE_TYPE = "maxView:" + ArrayDevice.class.getSimpleName();
	public static final String LOGICAL_DEVICE_TYPE = "maxView:" + LogicalDevice.class.getSimpleName();
	public static final String ENCLOSURE_TYPE = "maxView:" + Enclosure.class.getSimpleName();
	public static final String PHYSICAL_DEVICE_TYPE = "maxView:" + PhysicalDevice.class.getSimpleName();
	/**
	 * Event and Host are plain literals rather than being derived from a class name.
	 */
	public static final String EVENT_TYPE = "maxView:Event";
	public static final String HOST_TYPE = "maxView:Host";

	// Supported bidirectional relations
	// Contains pair of the relation names and corresponding types
	// e.g. controller--arraydevice pair supports:
	// "controller" relation with object type
	// "maxView:Controller" and
	// "arraydevice" relation with object type
	// "maxView:ArrayDevice"
	private static final Set<RelationDescriptor> SUPPORTED_RELATIONS = new HashSet<MaxViewVSphereDataAdapter.RelationDescriptor>(
			Arrays.asList(
				new RelationDescriptor(ARRAY_DEVICE_TYPE, "controller", CONTROLLER_TYPE),
				new RelationDescriptor(LOGICAL_DEVICE_TYPE, "controller", CONTROLLER_TYPE),
				new RelationDescriptor(ENCLOSURE_TYPE, "controller", CONTROLLER_TYPE),
				new RelationDescriptor(PHYSICAL_DEVICE_TYPE, "controller", CONTROLLER_TYPE),
				new RelationDescriptor(EVENT_TYPE, "controller", CONTROLLER_TYPE),
				new RelationDescriptor(CONTROLLER_TYPE, "arraydevice", ARRAY_DEVICE_TYPE),
				new RelationDescriptor(CONTROLLER_TYPE, "logicaldevice", LOGICAL_DEVICE_TYPE),
				new RelationDescriptor(CONTROLLER_TYPE, "enclosure", ENCLOSURE_TYPE),
				new RelationDescriptor(CONTROLLER_TYPE, "physicaldevice", PHYSICAL_DEVICE_TYPE),
				new RelationDescriptor(CONTROLLER_TYPE, "event", EVENT_TYPE),
				new RelationDescriptor(PHYSICAL_DEVICE_TYPE, "enclosure", ENCLOSURE_TYPE),
				new RelationDescriptor(ENCLOSURE_TYPE, "physicaldevice", PHYSICAL_DEVICE_TYPE),
				new RelationDescriptor(PHYSICAL_DEVICE_TYPE, "arraydevice", ARRAY_DEVICE_TYPE),
				new RelationDescriptor(ARRAY_DEVICE_TYPE, "physicaldevice", PHYSICAL_DEVICE_TYPE),
				new RelationDescriptor(LOGICAL_DEVICE_TYPE, "arraydevice", ARRAY_DEVICE_TYPE),
				new RelationDescriptor(ARRAY_DEVICE_TYPE, "logicaldevice", LOGICAL_DEVICE_TYPE),
				new RelationDescriptor(PHYSICAL_DEVICE_TYPE, "logicaldevice", LOGICAL_DEVICE_TYPE),
				new RelationDescriptor(LOGICAL_DEVICE_TYPE, "physicaldevice", PHYSICAL_DEVICE_TYPE),
				new RelationDescriptor(EVENT_TYPE, "arraydevice", ARRAY_DEVICE_TYPE),
				new RelationDescriptor(ARRAY_DEVICE_TYPE, "event", EVENT_TYPE),
				new RelationDescriptor(EVENT_TYPE, "logicaldevice", LOGICAL_DEVICE_TYPE),
				new RelationDescriptor(LOGICAL_DEVICE_TYPE, "event", EVENT_TYPE),
				new RelationDescriptor(EVENT_TYPE, "enclosure", ENCLOSURE_TYPE),
				new RelationDescriptor(ENCLOSURE_TYPE, "event", EVENT_TYPE),
				new RelationDescriptor(EVENT_TYPE, "physicaldevice", PHYSICAL_DEVICE_TYPE),
				new RelationDescriptor(PHYSICAL_DEVICE_TYPE, "event", EVENT_TYPE),
				new RelationDescriptor(CONTROLLER_TYPE, "host", HOST_TYPE),
				new RelationDescriptor(HOST_TYPE, "controller", CONTROLLER_TYPE),
				new RelationDescriptor(ARRAY_DEVICE_TYPE, "host", HOST_TYPE),
				new RelationDescriptor(HOST_TYPE, "arraydevice", ARRAY_DEVICE_TYPE),
				new RelationDescriptor(LOGICAL_DEVICE_TYPE, "host", HOST_TYPE),
				new RelationDescriptor(HOST_TYPE, "logicaldevice", LOGICAL_DEVICE_TYPE),
				new RelationDescriptor(ENCLOSURE_TYPE, "host", HOST_TYPE),
				new RelationDescriptor(HOST_TYPE, "enclosure", ENCLOSURE_TYPE),
				new RelationDescriptor(PHYSICAL_DEVICE_TYPE, "host", HOST_TYPE),
				new RelationDescriptor(HOST_TYPE, "physicaldevice", PHYSICAL_DEVICE_TYPE),
				new RelationDescriptor(EVENT_TYPE, "host", HOST_TYPE),
				new RelationDescriptor(HOST_TYPE, "event", EVENT_TYPE)
				)
			);

	// Logger
	private static final Log _logger = LogFactory
			.getLog(MaxViewVSphereDataAdapter.class);

	/**
	 * Translates resource references into uid strings and resource type names; used by identity
	 * lookups, result items and relation validation.
	 */
	private final VimObjectReferenceService _objectRefService;
	/**
	 * Source of all returned data: single objects are fetched by uid and whole types as
	 * uid-to-object maps.
	 */
	private final ObjectStore _objectStore;

	/**
	 * Nothing is loaded here; every query reads the store at the time it runs, so results follow
	 * whatever the store holds then.
	 */
	public MaxViewVSphereDataAdapter(DataService dataService,
	      VimObjectReferenceService objectReferenceService,
	      ObjectStore objectStore) {
		_objectRefService = objectReferenceService;
		_objectStore = objectStore;
	}

	/**
	* Retrieves unique list of properties from provided array of PropertySpecs.
	*/
	private String[] convertPropertySpec(PropertySpec[] pSpecs) {
		// The set removes duplicates across specs, e.g. two specs that both ask for "name" give
		// one entry; the returned order is unspecified, and a null spec array gives an empty
		// array, so the items then carry no properties.
		Set<String> properties = new HashSet<String>();
		if (pSpecs != null) {
			for (PropertySpec pSpec : pSpecs) {
				for (String property : pSpec.propertyNames) {
					properties.add(property);
				}
			}
		}
		return properties.toArray(new String[0]);
	}

	/**
	* Creates the result item for the given uid and VSphereObject. Properties
	* whose value is null are left out of the result item.
	*/
	private ResultItem createResultItem(String uid,
			VSphereObject vSphereObject, String[] requestedProperties) {
		ResultItem ri = new ResultItem();
		// the following should not be null as vSphereObject should correspond to
		// an existing object
		Object controllerRef = vSphereObject.getReference();
		// The object's reference identifies the item and is repeated on every PropertyValue below,
		// so each value can be tied back to its object.
		ri.resourceObject = controllerRef;
		List<PropertyValue> propValArr = new ArrayList<PropertyValue>(
				requestedProperties.length);
		// Each requested name is read from the object and null values are dropped, e.g. asking for
		// name and status when status is null yields a single PropertyValue.
		for (String requestedProperty : requestedProperties) {
			Object value = vSphereObject.getProperty(requestedProperty);
			if (value != null) {
				PropertyValue pv = new PropertyValue();
				pv.resourceObject = controllerRef;
				pv.propertyName = requestedProperty;
				pv.value = value;
				propValArr.add(pv);
			}
		}
		ri.properties = propValArr.toArray(new PropertyValue[0]);
		return ri;
	}

	/**
	* Creates result items for given object list.
	*/
	private List<ResultItem> createResultItems(Object source,
			List<Object> objectList, PropertySpec[] propertySpecs) {
		assert ((objectList != null) && (propertySpecs != null));

		List<ResultItem> items = new ArrayList<ResultItem>(objectList.size());
		// Only VSphereObject entries become result items
		items
				.addAll(createResultItemsForModelObject(source, objectList, propertySpecs));
		return items;
	}

	private List<ResultItem> createResultItemsForModelObject(Object source,
			List<Object> objectList, PropertySpec[] propertySpecs) {
		List<ResultItem> items = new ArrayList<ResultItem>();

		// Entries that are not VSphereObjects, including nulls copied from a relation list or
		// boxed array elements, are skipped silently instead of failing the query.
		for (Object mo : objectList) {
			if (!(mo instanceof VSphereObject)) {
				continue;
			}
			String[] requestedProperties = convertPropertySpec(propertySpecs);
			// The uid comes from the reference service, so the reference held by the object must
			// be one that service recognises.
			String uid = _objectRefService.getUid(((VSphereObject) mo)
					.getReference());
			ResultItem ri = createResultItem(uid, (VSphereObject) mo,
					requestedProperties);
			if (ri != null) {
				items.add(ri);
			}
		}

		return items;
	}

	/**
	* API gets called when vSphere Client need properties of a specific object.
	*/
	public Response getData(RequestSpec request) throws Exception {
		// A null request is rejected with IllegalArgumentException; any other exception from the
		// handlers propagates to the caller unchanged.
		if (request == null) {
			throw new IllegalArgumentException("request must be non-null.");
		}
		QuerySpec[] querySpecs = request.querySpec;
		List<ResultSet> results = new ArrayList<ResultSet>(querySpecs.length);
		// One ResultSet is produced per QuerySpec in input order, so the caller can pair results
		// with queries by index.
		for (QuerySpec qs : querySpecs) {
			ResultSet rs = processQuery(qs);
			results.add(rs);
		}

		Response response = new Response();
		response.resultSet = results.toArray(new ResultSet[0]);
		return response;
	}

	/**
	* Returns the items related to the given object, read from the property
	* named by the relation.
	*/
	private List<Object> getRelatedItems(Object object,
			RelationDescriptor relDesc, boolean hasInverseRelation) {
		List<Object> relatedItems = new ArrayList<Object>();
		Object relationValue = null;

		// Only URI sources are resolved, looked up in the store by their string form; a source of
		// any other kind, or one absent from the store, yields no related items.
		if (object instanceof URI) {
			VSphereObject mo = _objectStore.getVSphereObject(object.toString());
			if (mo != null) {
				relationValue = mo.getProperty(relDesc.name);
			}
		}

		// Both a missing value and the UNSUPPORTED_PROPERTY sentinel, matched by identity, give an
		// empty list rather than an error.
		if (relationValue == null
				|| relationValue == ModelObject.UNSUPPORTED_PROPERTY) {
			return relatedItems;
		}

		if (relationValue instanceof List) {
			// List elements are copied as they are, nulls included; filtering to VSphereObjects
			// happens later in createResultItemsForModelObject.
			relatedItems.addAll((List) relationValue);
		} else {
			// Arrays are read through reflection so object and primitive arrays are both handled;
			// null elements are skipped here.
			if (relationValue.getClass().isArray()) {
				int length = Array.getLength(relationValue);
				for (int i = 0; i < length; i++) {
					Object relatedObject = Array.get(relationValue, i);
					if (relatedObject != null) {
						relatedItems.add(relatedObject);
					}
				}
			} else {
				// A single value is kept only when it is a ModelObject; any other scalar makes the
				// relation return nothing.
				VSphereObject relatedObject = toVSphereObject(relationValue);
				if (relatedObject != null) {
					relatedItems.add(relatedObject);
				}
			}
		}

		return relatedItems;
	}

	/**
	 * Compares simple class names, so only an object whose class is named exactly Constraint
	 * matches, not subclasses such as PropertyConstraint; that is why processConstraint tests the
	 * subclasses first.
	 */
	private boolean isSimpleConstraint(Object constraint) {
		return constraint.getClass().getSimpleName().equals(
				Constraint.class.getSimpleName());
	}

	private boolean isSupportedRelation(RelationalConstraint rc) {
		if ((rc.targetType != null)
				&& (rc.constraintOnRelatedObject instanceof ObjectIdentityConstraint)) {
			// The related side's identity target is the object the relation starts from, so its
			// type becomes the descriptor's source type.
			Object sourceObject = ((ObjectIdentityConstraint) rc.constraintOnRelatedObject).target;
			String sourceType = _objectRefService.getResourceObjectType(sourceObject);
			RelationDescriptor desc = new RelationDescriptor(sourceType,
					rc.relation, rc.targetType);
			// E.g. asking for "arraydevice" objects of type maxView:ArrayDevice from a controller
			// builds (maxView:Controller, "arraydevice", maxView:ArrayDevice), which is in the
			// set; the same relation requested from a host with a mismatching target type would be
			// logged and refused.
			if (!SUPPORTED_RELATIONS.contains(desc)) {
				_logger.warn("Relation not supported: " + rc.relation
						+ ", sourceType: " + sourceType + ", targetType: "
						+ rc.targetType);
				return false;
			}
			return isSupportedType(sourceType);
		}
		// Reached when the target type is null or the related-object constraint is not an identity
		// constraint; both shapes are refused.
		_logger.warn("RelationalConstraint not supported in relation: "
				+ rc.relation);
		return false;
	}

	private boolean isSupportedType(String type) {
		// Exact, case-sensitive equality against the seven supported type names; a null type
		// matches none and returns false.
		return CONTROLLER_TYPE.equals(type) || HOST_TYPE.equals(type)
				|| ARRAY_DEVICE_TYPE.equals(type) || LOGICAL_DEVICE_TYPE.equals(type)
				|| ENCLOSURE_TYPE.equals(type) || PHYSICAL_DEVICE_TYPE.equals(type) 
				|| EVENT_TYPE.equals(type);
	}

	/**
	* In case of nested constraints we call process constraint again, until we
	* reached the deepest level where processConstraint() retrieves the requested
	* data set from the object store.
	*/
	private List<ResultItem> processCompositeConstraint(CompositeConstraint cc,
			PropertySpec[] propertySpecs) {
		List<ResultItem> items = new ArrayList<ResultItem>();

		// cc.conjoiner is not consulted: every nested result list is appended in order, so an
		// object matched by two nested constraints appears twice.
		for (Constraint constraint : cc.nestedConstraints) {
			List<ResultItem> individualItems = processConstraint(constraint,
					propertySpecs);
			items.addAll(individualItems);
		}

		return items;
	}

	private List<ResultItem> processConstraint(Constraint constraint,
			PropertySpec[] propertySpecs) {
		List<ResultItem> items = null;

		// Subclass checks come before isSimpleConstraint; a constraint of none of these kinds
		// leaves items null.
		if (constraint instanceof ObjectIdentityConstraint) {
			ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
			items = processObjectIdentityConstraint(oic, propertySpecs);
		} else if (constraint instanceof CompositeConstraint) {
			CompositeConstraint cc = (CompositeConstraint) constraint;
			items = processCompositeConstraint(cc, propertySpecs);
		} else if (constraint instanceof RelationalConstraint) {
			RelationalConstraint rc = (RelationalConstraint) constraint;
			items = processRelationalConstraint(rc, propertySpecs);
		} else if (constraint instanceof PropertyConstraint) {
			PropertyConstraint pc = (PropertyConstraint) constraint;
			items = processPropertyConstraint(pc, propertySpecs);
		} else if (isSimpleConstraint(constraint)) {
			items = processSimpleConstraint(constraint, propertySpecs);
		}

		return items;
	}

	/**
	* If the servers asks the provider directly about a specific item.
	*/
	private List<ResultItem> processObjectIdentityConstraint(
			ObjectIdentityConstraint constraint, PropertySpec[] propertySpecs) {
			List<ResultItem> items = new ArrayList<ResultItem>();
			String[] requestedProperties = convertPropertySpec(propertySpecs);
			// Target reference to uid to stored object; an unknown object gives an empty list, not
			// an error.
			String uid = _objectRefService.getUid(constraint.target);
			VSphereObject vSphereObject = _objectStore.getVSphereObject(uid);
			if (vSphereObject != null) {
				ResultItem ri = createResultItem(uid, vSphereObject, requestedProperties);
				if (ri != null) {
					items.add(ri);
				}
			}
			return items;
	}

	private List<ResultItem> processPropertyConstraint(PropertyConstraint pc,
			PropertySpec[] propertySpecs) {
		// Validation already requires EQUALS; this assertion only runs when assertions are
		// enabled.
		assert (pc.comparator == Comparator.EQUALS);
		// The comparable value is turned into a String and compared with String.equals, so only
		// String properties can match, e.g. comparable value 5 matches a property "5" but not an
		// Integer 5.
		String comparableValue = pc.comparableValue.toString();
		List<ResultItem> items = new ArrayList<ResultItem>();
		String[] requestedProperties = convertPropertySpec(propertySpecs);

		// Every object of the target type is scanned, so cost grows with the number of stored
		// objects of that type.
		Map<String, VSphereObject> currentObjects = _objectStore.getObjects(pc.targetType);
		Iterator<String> i = currentObjects.keySet().iterator();
		while (i.hasNext()) {
			String uid = i.next();
			VSphereObject vSphereObject = currentObjects.get(uid);
			if (comparableValue.equals(vSphereObject.getProperty(pc.propertyName))) {
				ResultItem ri = createResultItem(uid, vSphereObject, requestedProperties);
				if (ri != null) {
					items.add(ri);
				}
			}
		}

		return items;
	}

	/**
	* For each QuerySpec we create a new ResultSet; if validateQuerySpec accepts
	* its constraints, processConstraint() is called which returns the list of
	* found items. That list is added to the ResultSet.
	*/
	private ResultSet processQuery(QuerySpec qs) {
		ResultSet rs = new ResultSet();

		// A rejected spec yields an empty ResultSet with no items, count or query name, while the
		// response keeps its position in the array.
		if (!validateQuerySpec(qs)) {
			return rs;
		}

		List<ResultItem> items = processConstraint(qs.resourceSpec.constraint,
				qs.resourceSpec.propertySpecs);
		// The match count equals the number of items returned; the whole result is returned at
		// once.
		rs.totalMatchedObjectCount = (items != null) ? items.size() : 0;
		rs.items = items.toArray(new ResultItem[0]);
		// The query name is copied back so the client can recognise which query this set answers.
		rs.queryName = qs.name;
		return rs;
	}

	private List<ResultItem> processRelationalConstraint(
			RelationalConstraint rc, PropertySpec[] propertySpecs) {
		assert (rc != null);
		assert (rc.constraintOnRelatedObject instanceof ObjectIdentityConstraint);
		List<ResultItem> returnItems = new ArrayList<ResultItem>();
		// Validation guarantees this cast: isSupportedRelation accepts only identity constraints
		// on the related side.
		Object source = ((ObjectIdentityConstraint) rc.constraintOnRelatedObject).target;
		String sourceType = _objectRefService.getResourceObjectType(source);
		// A reference whose type the service cannot report produces no items instead of a lookup
		// with an unknown type.
		if (sourceType == null) {
			return returnItems;
		}
		RelationDescriptor relDesc = new RelationDescriptor(sourceType,
				rc.relation, rc.targetType);
		List<Object> relatedItems = getRelatedItems(source, relDesc,
				rc.hasInverseRelation);
		// Related objects are turned into items only when at least one was found; otherwise the
		// empty list is returned.
		if (relatedItems != null && !relatedItems.isEmpty()) {
			return createResultItems(source, relatedItems, propertySpecs);
		}
		return returnItems;
	}

	private List<ResultItem> processSimpleConstraint(
			Constraint constraint, PropertySpec[] propertySpecs) {
		List<ResultItem> items = new ArrayList<ResultItem>();
		String[] requestedProperties = convertPropertySpec(propertySpecs);

		// A plain constraint lists every stored object of the target type with the requested
		// properties.
		Map<String, VSphereObject> currentObjects = _objectStore.getObjects(constraint.targetType);
		Iterator<String> i = currentObjects.keySet().iterator();
		while (i.hasNext()) {
			String uid = i.next();
			VSphereObject object = currentObjects.get(uid);
			ResultItem ri = createResultItem(uid, object, requestedProperties);
			if (ri != null) {
				items.add(ri);
			}
		}

		return items;
	}

	private VSphereObject toVSphereObject(Object target) {
		// Only ModelObject values are returned; anything else becomes null and is dropped by
		// getRelatedItems.
		if (!(target instanceof ModelObject)) {
			return null;
		}
		return (VSphereObject) target;
	}

	/**
	* Validates the supported types.
	*/
	private boolean validateConstraint(Constraint constraint) {
		if (constraint instanceof ObjectIdentityConstraint) {
			Object source = ((ObjectIdentityConstraint) constraint).target;

			// The branch is chosen by which type name appears in the target's string form, then
			// the service-reported type must equal that same name, e.g. a target mentioning
			// "maxView:Enclosure" passes only if the service reports maxView:Enclosure; targets
			// naming no type fall through to the host check.
			if (source.toString().contains(CONTROLLER_TYPE)) {
				return (source != null)
						&& (CONTROLLER_TYPE.equals(_objectRefService.getResourceObjectType(source)));
			}
			else if (source.toString().contains(ARRAY_DEVICE_TYPE)) {
				return (source != null)
						&& (ARRAY_DEVICE_TYPE.equals(_objectRefService.getResourceObjectType(source)));
			}
			else if (source.toString().contains(LOGICAL_DEVICE_TYPE)) {
				return (source != null)
						&& (LOGICAL_DEVICE_TYPE.equals(_objectRefService.getResourceObjectType(source)));
			}
			else if (source.toString().contains(PHYSICAL_DEVICE_TYPE)) {
				return (source != null)
						&& (PHYSICAL_DEVICE_TYPE.equals(_objectRefService.getResourceObjectType(source)));
			}
			else if (source.toString().contains(ENCLOSURE_TYPE)) {
				return (source != null)
						&& (ENCLOSURE_TYPE.equals(_objectRefService.getResourceObjectType(source)));
			}
			else if (source.toString().contains(EVENT_TYPE)) {
				return (source != null)
						&& (EVENT_TYPE.equals(_objectRefService.getResourceObjectType(source)));
			}
			else if (source.toString().contains(HOST_TYPE)) {
				return (source != null)
						&& (HOST_TYPE.equals(_objectRefService.getResourceObjectType(source)));
			}
			return (source != null)
					&& (HOST_TYPE.equals(_objectRefService.getResourceObjectType(source)));
		} else if (constraint instanceof CompositeConstraint) {
			CompositeConstraint cc = (CompositeConstraint) constraint;
			// Every nested constraint must pass for the composite to pass; an empty nested list is
			// accepted.
			for (Constraint c : cc.nestedConstraints) {
				if (!validateConstraint(c)) {
					return false;
				}
			}
			return true;
		} else if (constraint instanceof RelationalConstraint) {
			// Relations are checked against SUPPORTED_RELATIONS and the source object's type.
			return isSupportedRelation((RelationalConstraint) constraint);
		} else if (constraint instanceof PropertyConstraint) {
			// Passes only when the target type equals one of the seven names and the comparator is
			// EQUALS, e.g. "maxView:Host" passes, while "maxView:HostX" enters the Host branch by
			// substring and then fails the equality test.
			if (constraint.targetType.contains(CONTROLLER_TYPE)) {
				return CONTROLLER_TYPE.equals(constraint.targetType)
						&& ((PropertyConstraint) constraint).comparator == Comparator.EQUALS;
			}
			else if (constraint.targetType.contains(ARRAY_DEVICE_TYPE)) {
				return ARRAY_DEVICE_TYPE.equals(constraint.targetType)
						&& ((PropertyConstraint) constraint).comparator == Comparator.EQUALS;
			}
			else if (constraint.targetType.contains(LOGICAL_DEVICE_TYPE)) {
				return LOGICAL_DEVICE_TYPE.equals(constraint.targetType)
						&& ((PropertyConstraint) constraint).comparator == Comparator.EQUALS;
			}
			else if (constraint.targetType.contains(PHYSICAL_DEVICE_TYPE)) {
				return PHYSICAL_DEVICE_TYPE.equals(constraint.targetType)
						&& ((PropertyConstraint) constraint).comparator == Comparator.EQUALS;
			}
			else if (constraint.targetType.contains(ENCLOSURE_TYPE)) {
				return ENCLOSURE_TYPE.equals(constraint.targetType)
						&& ((PropertyConstraint) constraint).comparator == Comparator.EQUALS;
			}
			else if (constraint.targetType.contains(EVENT_TYPE)) {
				return EVENT_TYPE.equals(constraint.targetType)
						&& ((PropertyConstraint) constraint).comparator == Comparator.EQUALS;
			}
			else if (constraint.targetType.contains(HOST_TYPE)) {
				return HOST_TYPE.equals(constraint.targetType)
						&& ((PropertyConstraint) constraint).comparator == Comparator.EQUALS;
			}
			return HOST_TYPE.equals(constraint.targetType)
					&& ((PropertyConstraint) constraint).comparator == Comparator.EQUALS;
		} else if (isSimpleConstraint(constraint)) {
			// Same type rule as property constraints, without a comparator check.
			if (constraint.targetType.contains(CONTROLLER_TYPE)) {
				return CONTROLLER_TYPE.equals(constraint.targetType);
			}
			else if (constraint.targetType.contains(ARRAY_DEVICE_TYPE)) {
				return ARRAY_DEVICE_TYPE.equals(constraint.targetType);
			}
			else if (constraint.targetType.contains(LOGICAL_DEVICE_TYPE)) {
				return LOGICAL_DEVICE_TYPE.equals(constraint.targetType);
			}
			else if (constraint.targetType.contains(PHYSICAL_DEVICE_TYPE)) {
				return PHYSICAL_DEVICE_TYPE.equals(constraint.targetType);
			}
			else if (constraint.targetType.contains(ENCLOSURE_TYPE)) {
				return ENCLOSURE_TYPE.equals(constraint.targetType);
			}
			else if (constraint.targetType.contains(EVENT_TYPE)) {
				return EVENT_TYPE.equals(constraint.targetType);
			}
			else if (constraint.targetType.contains(HOST_TYPE)) {
				return HOST_TYPE.equals(constraint.targetType);
			}
			return HOST_TYPE.equals(constraint.targetType);
		} else {
			// Any other constraint kind is refused, so processQuery returns an empty set for it.
			return false;
		}

	}

	private boolean validateQuerySpec(QuerySpec qs) {
		// A null spec, resource spec or constraint marks the query invalid, and processQuery then
		// returns an empty ResultSet.
		if (qs == null) {
			return false;
		}
		ResourceSpec resourceSpec = qs.resourceSpec;
		if ((resourceSpec == null) || (resourceSpec.constraint == null)) {
			return false;
		}
		return validateConstraint(resourceSpec.constraint);
	}

}
