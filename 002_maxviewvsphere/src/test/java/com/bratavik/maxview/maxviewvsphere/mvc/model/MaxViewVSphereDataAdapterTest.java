/*
 * Tests MaxViewVSphereDataAdapter.getData over an ObjectStore that holds one host and two
 * controllers. Each controller is created with the host passed to create and is also linked to it
 * with add. The query helper wraps one constraint and its property names into a RequestSpec with
 * one QuerySpec named "q", then returns the first ResultSet. The resources helper sorts the
 * returned references by toString, so the expected arrays are written in that order and do not
 * depend on the order the adapter returns them in. The tests cover type, identity, composite,
 * property and relational constraints.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bratavik.maxview.maxviewvsphere.ObjectStore;
import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.vim.data.UriObjectReferenceService;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The data adapter's query forms over a store filled the way MaxViewDataModel fills it. */
class MaxViewVSphereDataAdapterTest {
	private static final String HOST = MaxViewVSphereDataAdapter.HOST_TYPE;
	private static final String CONTROLLER = MaxViewVSphereDataAdapter.CONTROLLER_TYPE;

	private MaxViewVSphereDataAdapter adapter;
	private VSphereObject host;
	private VSphereObject controller1;
	private VSphereObject controller2;

	@BeforeEach
	void fillStore() {
		UriObjectReferenceService refs = new UriObjectReferenceService();
		ObjectStore store = new ObjectStore(refs);
		ManagedHostInfo hostInfo = new ManagedHostInfo();
		hostInfo.name = "server one";
		host = store.create("host-server one", hostInfo, true);
		controller1 = addController(store, "1");
		controller2 = addController(store, "2");
		adapter = new MaxViewVSphereDataAdapter(null, refs, store);
	}

	/**
	 * Ids follow the pattern "host-server one-controller-<number>", and controllerNumber is stored
	 * as a string such as "1".
	 */
	private VSphereObject addController(ObjectStore store, String number) {
		ControllerInfo info = new ControllerInfo();
		info.controllerNumber = number;
		VSphereObject controller = store.create("host-server one-controller-" + number, info, host, false);
		// This link comes in addition to the host passed to create, and the controller-to-host
		// relation query below runs over objects built this way.
		controller.add(host);
		return controller;
	}

	/**
	 * The query name "q" is set so the result can be checked to echo it through queryName.
	 */
	private ResultSet query(Constraint constraint, String... properties) throws Exception {
		PropertySpec propertySpec = new PropertySpec();
		propertySpec.propertyNames = properties;
		QuerySpec querySpec = new QuerySpec();
		querySpec.name = "q";
		querySpec.resourceSpec = new ResourceSpec();
		querySpec.resourceSpec.constraint = constraint;
		querySpec.resourceSpec.propertySpecs = new PropertySpec[] { propertySpec };
		RequestSpec request = new RequestSpec();
		request.querySpec = new QuerySpec[] { querySpec };
		return adapter.getData(request).resultSet[0];
	}

	private static Object[] resources(ResultSet resultSet) {
		return Arrays.stream(resultSet.items).map(item -> item.resourceObject).sorted((a, b) -> a.toString().compareTo(b.toString())).toArray();
	}

	/**
	 * The method is generic so the caller gets back the same constraint subtype and can go on
	 * setting its fields, such as propertyName or relation.
	 */
	private static <C extends Constraint> C ofType(C constraint, String type) {
		constraint.targetType = type;
		return constraint;
	}

	private static ObjectIdentityConstraint identity(VSphereObject object) {
		ObjectIdentityConstraint constraint = new ObjectIdentityConstraint();
		constraint.target = object.getReference();
		return constraint;
	}

	@Test
	void typeQueryGivesEveryObjectOfTheTypeWithItsNonNullProperties() throws Exception {
		// "status" is requested but the host has no status value, so only "name" comes back and
		// properties has length 1.
		ResultSet hosts = query(ofType(new Constraint(), HOST), "name", "status");
		assertEquals(1, hosts.totalMatchedObjectCount);
		assertEquals("q", hosts.queryName);
		ResultItem item = hosts.items[0];
		assertEquals(host.getReference(), item.resourceObject);
		PropertyValue name = item.properties[0];
		assertEquals(1, item.properties.length);
		assertEquals("name", name.propertyName);
		assertEquals("server one", name.value);

		assertArrayEquals(new Object[] { controller1.getReference(), controller2.getReference() },
				resources(query(ofType(new Constraint(), CONTROLLER))));
		// A type with no objects gives null items, not an empty array.
		assertNull(query(ofType(new Constraint(), "maxView:Other")).items);
	}

	@Test
	void identityAndCompositeQueriesGiveTheNamedObjects() throws Exception {
		// An identity constraint sets no targetType, and the object reference alone selects the
		// controller.
		ResultSet one = query(identity(controller2), "controllerNumber");
		assertArrayEquals(new Object[] { controller2.getReference() }, resources(one));
		assertEquals("2", one.items[0].properties[0].value);

		CompositeConstraint both = new CompositeConstraint();
		both.nestedConstraints = new Constraint[] { identity(controller1), identity(host) };
		// The composite query returns the union of both identity matches, and a controller and a
		// host can appear in one result set.
		assertArrayEquals(new Object[] { controller1.getReference(), host.getReference() }, resources(query(both)));
	}

	@Test
	void propertyQueryMatchesEqualValues() throws Exception {
		PropertyConstraint byNumber = ofType(new PropertyConstraint(), CONTROLLER);
		byNumber.propertyName = "controllerNumber";
		// The integer 2 matches the stored string "2", so equality is not decided by the Java type
		// of the value.
		byNumber.comparableValue = 2;
		byNumber.comparator = Comparator.EQUALS;
		assertArrayEquals(new Object[] { controller2.getReference() }, resources(query(byNumber)));

		byNumber.comparableValue = "3";
		// A property query with no match gives an empty items array, unlike the null of the
		// unknown type above.
		assertEquals(0, query(byNumber).items.length);
	}

	@Test
	void relationQueryFollowsSupportedRelationsOnly() throws Exception {
		RelationalConstraint controllers = ofType(new RelationalConstraint(), CONTROLLER);
		// With a CONTROLLER target type, the relation "controller" applied to the host yields both
		// of its controllers.
		controllers.relation = "controller";
		controllers.constraintOnRelatedObject = identity(host);
		assertArrayEquals(new Object[] { controller1.getReference(), controller2.getReference() },
				resources(query(controllers, "controllerNumber")));

		RelationalConstraint hosts = ofType(new RelationalConstraint(), HOST);
		hosts.relation = "host";
		hosts.constraintOnRelatedObject = identity(controller1);
		assertArrayEquals(new Object[] { host.getReference() }, resources(query(hosts)));

		// The relation "controller" with a HOST target type is not followed, and the result has
		// null items.
		hosts.relation = "controller";
		assertNull(query(hosts).items);
	}
}
