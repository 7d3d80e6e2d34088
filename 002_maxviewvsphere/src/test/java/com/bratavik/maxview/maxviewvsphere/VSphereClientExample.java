package com.bratavik.maxview.maxviewvsphere;

import com.bratavik.maxview.maxviewvsphere.mvc.ActionsController;
import com.bratavik.maxview.maxviewvsphere.mvc.model.ManagedHostInfo;
import com.bratavik.maxview.maxviewvsphere.services.MaxViewService;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.data.VimObjectReferenceService;

import java.io.File;
import java.util.Arrays;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The vSphere client's part, without the client: loads the plug-in's Spring context, runs its
 * actions and queries its data the way the client does, and closes the context.
 * <p>
 * Run it from a scratch directory: the plug-in keeps its files under ./logs and deletes files there
 * when the context closes. Arguments {@code <address> <user> <password>} add that system first
 * (a Redfish login to it on port 443), list its devices, refresh it by hand and wait for the event
 * the service sends, then delete the system and import it back.
 */
public class VSphereClientExample {
	private static final String ACTION = "com.bratavik.maxview.maxviewvsphere.";

	public static void main(String[] args) throws Exception {
		new File("logs").mkdirs();
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("META-INF/spring/bundle-context.xml")) {
			ActionsController actions = context.getBean(ActionsController.class);
			VimObjectReferenceService refs = context.getBean("objectReferenceService", VimObjectReferenceService.class);

			if (args.length == 3) {
				System.out.println("addSystem: " + actions.invoke(ACTION + "host.addSystem", null, "{\"esxiHostIP\":\"" + args[0]
						+ "\",\"esxiHostUsername\":\"" + args[1] + "\",\"esxiHostPassword\":\"" + args[2] + "\"}"));
			}
			System.out.println("refresh: " + actions.invoke(ACTION + "host.refresh", null, null));
			if (context.getBean(ObjectStore.class).getObjects("maxView:Host").isEmpty()) {
				ManagedHostInfo info = new ManagedHostInfo();
				info.name = "example host";
				System.out.println("created " + context.getBean(MaxViewService.class).create(info));
			}

			Constraint allHosts = new Constraint();
			allHosts.targetType = "maxView:Host";
			for (ResultItem host : query(context, allHosts, "name", "ipAddress", "status").items) {
				print(host);
				ObjectIdentityConstraint thisHost = new ObjectIdentityConstraint();
				thisHost.target = host.resourceObject;
				RelationalConstraint controllers = new RelationalConstraint();
				controllers.targetType = "maxView:Controller";
				controllers.relation = "controller";
				controllers.constraintOnRelatedObject = thisHost;
				for (ResultItem controller : query(context, controllers, "name", "controllerNumber", "status").items) {
					print(controller);
				}
				// type, relation, and the property the type's model holds its status in
				for (String[] devices : new String[][] { { "maxView:ArrayDevice", "arraydevice", "status" }, { "maxView:LogicalDevice", "logicaldevice", "state" },
						{ "maxView:PhysicalDevice", "physicaldevice", "state" }, { "maxView:Enclosure", "enclosure", "status" } }) {
					for (ResultItem device : query(context, related(devices[0], devices[1], thisHost), "name", devices[2]).items) {
						print(device);
					}
				}
				System.out.println("sampleAction1: " + actions.invoke(ACTION + "sampleAction1", refs.getUid(host.resourceObject), null));
			}
			if (args.length == 3) {
				// a refresh by hand (its event, code 99998, is not listed); then the events the plug-in logged for the system
				System.out.println("manualRefresh: " + actions.invoke(ACTION + "manualRefresh", null, null));
				Constraint allEvents = new Constraint();
				allEvents.targetType = "maxView:Event";
				ResultItem[] events = {};
				for (int i = 0; i < 30 && events.length == 0; i++) {
					Thread.sleep(1000);
					events = query(context, allEvents, "eventString", "date").items;
				}
				for (ResultItem event : events) {
					print(event);
				}
				System.out.println("deleteSystem: " + actions.invoke(ACTION + "host.deleteSystem", null, args[0]));
				System.out.println("hosts: " + query(context, allHosts, "name").items.length);
				System.out.println("importSystem: " + actions.invoke(ACTION + "host.importSystem", null, "{\"formData\":{},\"selectedSystem\":[{\"systemName\":\""
						+ args[0] + "\",\"ipAddress\":\"" + args[0] + "\",\"username\":\"" + args[1] + "\",\"password\":\"" + args[2] + "\"}]}"));
				System.out.println("hosts: " + query(context, allHosts, "name").items.length);
			}
			try {
				actions.invoke(ACTION + "noSuchAction", null, null);
			} catch (Exception e) {
				System.out.println("noSuchAction: " + e.getMessage());
			}
		}
	}

	/** Sends the query to the data adapter whose @type names the target type, as the client routes it. */
	private static ResultSet query(ClassPathXmlApplicationContext context, Constraint constraint, String... properties) throws Exception {
		QuerySpec querySpec = new QuerySpec();
		querySpec.resourceSpec = new ResourceSpec();
		querySpec.resourceSpec.constraint = constraint;
		querySpec.resourceSpec.propertySpecs = new PropertySpec[] { new PropertySpec() };
		querySpec.resourceSpec.propertySpecs[0].propertyNames = properties;
		RequestSpec request = new RequestSpec();
		request.querySpec = new QuerySpec[] { querySpec };
		for (DataProviderAdapter adapter : context.getBeansOfType(DataProviderAdapter.class).values()) {
			if (Arrays.asList(adapter.getClass().getAnnotation(type.class).value().split(",")).contains(constraint.targetType)) {
				return adapter.getData(request).resultSet[0];
			}
		}
		throw new IllegalStateException("no data provider for " + constraint.targetType);
	}

	/** The objects of a type that stand in the given relation to the constrained object. */
	private static RelationalConstraint related(String type, String relation, Constraint to) {
		RelationalConstraint constraint = new RelationalConstraint();
		constraint.targetType = type;
		constraint.relation = relation;
		constraint.constraintOnRelatedObject = to;
		return constraint;
	}

	private static void print(ResultItem item) {
		StringBuilder line = new StringBuilder(item.resourceObject.toString());
		for (PropertyValue value : item.properties) {
			line.append("  ").append(value.propertyName).append('=').append(value.value);
		}
		System.out.println(line);
	}
}
