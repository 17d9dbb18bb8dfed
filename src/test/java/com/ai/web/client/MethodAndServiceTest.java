/*
 * Checks methods, services, clusters and their start and stop calls against the platform. Methods
 * carry the text forms of Input and Output built from InputTest.param, and the tests read those
 * back through the found method, so a change to the param text format shows up here too.
 */
package com.ai.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.web.PlatformTest;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class MethodAndServiceTest extends PlatformTest {

	/**
	 * Shared input of two params used by several tests; it is built once when the class loads and
	 * needs no platform.
	 */
	static String input = new Input().setInput(new Params[] { InputTest.param("city", "String", "e1", "Pune"), InputTest.param("days", "int", "NA", "1") });

	@Test
	void methodsAreStoredFoundListedAndRemoved() {
		Method method = new Method();
		String output = new Output().setOutput("BUTTON", new Params[] { InputTest.param("sunny", "String", "NA", "NA"), InputTest.param("rain", "int", "NA", "NA") });
		// The ten arguments are parent id, id, name, port, input, output, intent id, domain id,
		// running status and executable name, as the getters below read them back; with a null id
		// a new id is made and returned.
		String weather = method.setMethod("p0", null, "weather", "8080", input, output, "i1", "d1", "STOPPED", "weather.jar");
		String time = method.setMethod("p0", null, "time", "8081", "NA", "NA", "i2", "d1", "RUNNING", "time.jar");
		Method found = method.getMethodById(weather);
		assertEquals("weather", found.getName());
		assertEquals("8080", found.getPort());
		assertEquals("days", found.getInput().getParams()[1].getName());
		assertEquals("BUTTON", found.getOutput().getType());
		// The followup comes from InputTest.param, which sets it on every param.
		assertEquals("which one?", found.getOutput().getParams()[1].getFollowup());
		assertEquals(List.of("sunny", "rain"), Arrays.stream(found.getOutput().getParams()).map(Params::getName).toList());
		assertEquals(List.of("p0", "i1", "d1", "STOPPED", "weather.jar"),
				List.of(found.getParentid(), found.getIntentId(), found.getDomainId(), found.getRunningstatus(), found.getExecutablename()));
		// An input stored as "NA" reads back as a null Input.
		assertNull(method.getMethodById(time).getInput());
		assertEquals(List.of(weather, time), method.getMethods().stream().map(Method::getId).toList());
		method.removeMethod(weather);
		assertEquals(List.of(time), method.getMethods().stream().map(Method::getId).toList());
	}

	@Test
	void methodContextsArePutOnTheMethodsLine() throws Exception {
		String id = new Method().setMethod("p0", null, "weather", "8080", input, "NA", "i1", "d1", "STOPPED", "weather.jar");
		new Utill().setMethodInContext(id + "|travel");
		new Utill().setMethodOutContext(id + "|booked");
		// Each context is added as a further pipe field after the executable name, the in context
		// before the out context.
		assertTrue(new Utill().readFile("methods").endsWith("|weather.jar|travel|booked"));
	}

	@Test
	void servicesOfEachTypeAreStoredFoundAndRemoved() {
		ManageService services = new ManageService();
		// As with entities, an unknown title gives a service whose id is null.
		assertNull(services.getServiceByTitle("weather").getId());
		String weather = services.setService(null, "weather", "9001", "1", "NA", "STOPPED", "weather.jar", "Main", "weather.log", "k1", ServiceType.METHOD);
		String city = services.setService(null, "city", "9002", "2", "NA", "STOPPED", "ner.jar", "Ner", "ner.log", "k2", ServiceType.ENTITY);
		assertEquals(List.of(weather, city), services.getServices().stream().map(ManageService::getId).toList());
		assertEquals(ServiceType.ENTITY, services.getServiceById(city).getServicetype());
		// Cluster id lookup ignores case: "K1" finds the service stored under k1 and not the one
		// under k2.
		assertEquals(List.of(weather), services.getServicesByClusterId("K1").stream().map(ManageService::getId).toList());
		assertEquals(weather, services.getServiceByTitle("weather").getId());
		services.removeService(weather);
		assertEquals(List.of(city), services.getServices().stream().map(ManageService::getId).toList());
	}

	@Test
	void clustersAreStoredListedAndRemoved() {
		Cluster cluster = new Cluster();
		String methods = cluster.setCluster(null, "k1", "7001", "UP", "STOPPED", "UP", "method");
		String entities = cluster.setCluster(null, "k2", "7002", "UP", "STOPPED", "UP", "entity");
		List<Cluster> clusters = cluster.getClusterList();
		assertEquals(List.of(methods, entities), clusters.stream().map(Cluster::getId).toList());
		// The cluster type text "method" reads back as ClusterType.METHOD.
		assertEquals(ClusterType.METHOD, clusters.get(0).getClustertype());
		cluster.removeCluster(methods);
		assertEquals(List.of(entities), cluster.getClusterList().stream().map(Cluster::getId).toList());
	}

	@Test
	void theNodesOfAMethodAreItsInputParams() {
		String id = new Method().setMethod("p0", null, "weather", "8080", input, "NA", "i1", "d1", "STOPPED", "weather.jar");
		// The nodes of a method are its input params as a map from name to datatype.
		assertEquals(Map.of("city", "String", "days", "int"), new DataFlow().getNodes(id));
	}

	@Test
	void entitiesServicesAndClustersAreStartedAndStopped() {
		Entity entity = new Entity();
		String city = entity.setEntity(null, "NER", "city", "places", "NA", "false", "0", "STOPPED");
		entity.setEntity(null, "NER", "person", "people", "NA", "false", "0", "STOPPED");
		// startEntity returns the new status and changes only the entity asked for.
		assertEquals("RUNNING", entity.startEntity(city, "server1"));
		assertEquals(List.of("RUNNING", "STOPPED"), entity.getEntities().stream().map(Entity::getRunningstatus).toList());
		entity.stopEntity(city, "server1");
		assertEquals("STOPPED", entity.getEntities().get(0).getRunningstatus());

		ManageService services = new ManageService();
		String weather = services.setService(null, "weather", "9001", "1", "NA", "STOPPED", "weather.jar", "Main", "weather.log", "k1", ServiceType.METHOD);
		// The first argument is passed as given; the service named by the second becomes RUNNING.
		services.startService("4711", weather);
		assertEquals("RUNNING", services.getServices().get(0).getStatus());
		services.stopService("4711", weather);
		assertEquals("STOPPED", services.getServices().get(0).getStatus());

		Cluster cluster = new Cluster();
		String k1 = cluster.setCluster(null, "k1", "7001", "UP", "STOPPED", "UP", "method");
		cluster.startCluster(k1, "k1");
		// Starting and stopping a cluster change its core status.
		assertEquals("RUNNING", cluster.getClusterList().get(0).getCorestatus());
		cluster.stopCluster(k1, "k1");
		assertEquals("STOPPED", cluster.getClusterList().get(0).getCorestatus());
	}
}
