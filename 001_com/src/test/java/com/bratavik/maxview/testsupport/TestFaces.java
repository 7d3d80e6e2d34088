/*
 * Stands in for a running Faces request. start makes a new TestFaces the current FacesContext and
 * installs a recording PrimeFaces. From then on, beans that reach the session through the context,
 * an EL expression, a value binding or the external context's session map all land on the one
 * public session map. Lookups by name go through bean, which creates a missing bean from the
 * name-to-class table read once from faces-config.xml. What the beans send back (messages,
 * callback parameters and scripts) collects in public fields that a test reads after the call.
 */
package com.bratavik.maxview.testsupport;

import java.beans.FeatureDescriptor;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import jakarta.el.ELContext;
import jakarta.el.ELResolver;
import jakarta.el.FunctionMapper;
import jakarta.el.VariableMapper;
import jakarta.faces.application.Application;
import jakarta.faces.application.ApplicationWrapper;
import jakarta.faces.application.FacesMessage;
import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.ExternalContextWrapper;
import jakarta.faces.context.FacesContext;
import jakarta.faces.context.FacesContextWrapper;
import jakarta.faces.el.ValueBinding;
import jakarta.faces.event.ActionEvent;

/**
 * A Faces request for running the GUI beans outside a container. Beans are session beans found
 * by the names that WEB-INF/faces-config.xml declares and created on first lookup, as the Faces
 * runtime does; a name reset to null is created anew. PrimeFaces calls are recorded.
 */
public final class TestFaces extends FacesContextWrapper {

	/**
	 * Read once when the class is initialised. If faces-config.xml is missing or cannot be parsed,
	 * readFacesConfig's exception fails class initialisation, and every later use of TestFaces in
	 * the JVM fails too.
	 */
	private static final Map<String, String> BEAN_CLASSES = readFacesConfig();

	/**
	 * The single session. bean, both setValue paths and getSessionMap all read or write this map,
	 * so a test can put, replace or null out a bean here directly.
	 */
	public final Map<String, Object> session = new HashMap<>();
	/**
	 * Returned as the request parameter map, so a test fills it before calling a bean that reads
	 * request parameters.
	 */
	public final Map<String, String> params = new HashMap<>();
	/**
	 * Filled by the recorder's addCallbackParam; a second value under the same name replaces the
	 * first.
	 */
	public final Map<String, Object> callbackParams = new HashMap<>();
	public final List<String> scripts = new ArrayList<>();
	/**
	 * Every message given to addMessage, in order; the client id is dropped, so the target
	 * component cannot be told apart.
	 */
	public final List<FacesMessage> messages = new ArrayList<>();
	private final Map<Object, Object> attributes = new HashMap<>();
	private final Map<String, Object> requestMap = new HashMap<>();
	private final Map<String, Object> applicationMap = new HashMap<>();

	/**
	 * One resolver shared by the EL context and the application, so a name resolves to the same
	 * session bean by either route.
	 */
	private final ELResolver resolver = new BeanResolver();
	private final ELContext elContext = new ELContext() {
		@Override
		public ELResolver getELResolver() {
			return resolver;
		}

		@Override
		public FunctionMapper getFunctionMapper() {
			return null;
		}

		@Override
		public VariableMapper getVariableMapper() {
			return null;
		}
	};

	/**
	 * Wraps null, so only the methods overridden here can be called on this application.
	 */
	private final Application application = new ApplicationWrapper(null) {
		@Override
		public ELResolver getELResolver() {
			return resolver;
		}

		@Override
		public ValueBinding createValueBinding(String ref) {
			// Strips every '#', '{' and '}', so "#{treeBean}" becomes the session name "treeBean";
			// "#{a.b}" keeps its dot and is looked up as the single name "a.b".
			final String name = ref.replaceAll("[#{}]", "");
			return new ValueBinding() {
				@Override
				public Object getValue(FacesContext context) {
					return bean(name);
				}

				@Override
				public void setValue(FacesContext context, Object value) {
					// Stored under the stripped name, so a later getValue returns this value
					// instead of creating the bean.
					session.put(name, value);
				}

				@Override
				public boolean isReadOnly(FacesContext context) {
					return false;
				}

				@Override
				public Class<?> getType(FacesContext context) {
					return Object.class;
				}
			};
		}
	};

	/**
	 * Wraps null like the application, so only these overridden methods are usable; there is no
	 * servlet request behind it.
	 */
	private final ExternalContext externalContext = new ExternalContextWrapper(null) {
		@Override
		public Map<String, Object> getSessionMap() {
			return session;
		}

		@Override
		public Map<String, String> getRequestParameterMap() {
			return params;
		}

		@Override
		public Map<String, Object> getRequestMap() {
			return requestMap;
		}

		@Override
		public Map<String, Object> getApplicationMap() {
			return applicationMap;
		}

		@Override
		public Object getRequest() {
			return null;
		}

		@Override
		public String getRequestContextPath() {
			return "/maxview";
		}
	};

	/**
	 * The wrapped FacesContext is null; the getters overridden below are what keep the usual calls
	 * from reaching it.
	 */
	private TestFaces() {
		super(null);
	}

	/** Makes a new request current, with an empty session. */
	public static TestFaces start() {
		final TestFaces faces = new TestFaces();
		// Makes FacesContext.getCurrentInstance return this request on the calling thread.
		setCurrentInstance(faces);
		// An inner instance, so whatever the beans send through PrimeFaces.current() goes into
		// this request's lists and maps.
		PrimeFaces.setCurrent(faces.new Recorder());
		return faces;
	}

	public static void stop() {
		setCurrentInstance(null);
	}

	/** The session bean of that name, created when it does not exist yet. */
	@SuppressWarnings("unchecked")
	public <T> T bean(String name) {
		// A name already in the session is returned as it is, even if it is not a declared bean;
		// an undeclared, absent name gives null rather than an error.
		Object bean = session.get(name);
		if (bean == null && BEAN_CLASSES.containsKey(name)) {
			try {
				// Needs an accessible no-argument constructor; a missing or inaccessible one ends
				// in the IllegalStateException below.
				bean = Class.forName(BEAN_CLASSES.get(name)).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot create bean " + name, e);
			}
			// Kept in the session, so later lookups return this same instance until the entry is
			// removed or set to null.
			session.put(name, bean);
		}
		return (T) bean;
	}

	/** The event of a click on the command link with that id, as a ribbon link sends it. */
	public static ActionEvent click(String linkId) {
		// The link belongs to no view; only its id is set, which is what a listener reading the
		// event source's id needs.
		final CommandLink link = new CommandLink();
		link.setId(linkId);
		return new ActionEvent(link);
	}

	@Override
	public Application getApplication() {
		return application;
	}

	@Override
	public ExternalContext getExternalContext() {
		return externalContext;
	}

	@Override
	public ELContext getELContext() {
		return elContext;
	}

	@Override
	public Map<Object, Object> getAttributes() {
		return attributes;
	}

	@Override
	public void addMessage(String clientId, FacesMessage message) {
		messages.add(message);
	}

	@Override
	public boolean isReleased() {
		// Always false, so code that checks for a released context keeps using this one.
		return false;
	}

	private static Map<String, String> readFacesConfig() {
		final Map<String, String> classes = new HashMap<>();
		try {
			// A path relative to the working directory, so the tests must run from the module
			// directory.
			final NodeList beans = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new File("src/main/webapp/WEB-INF/faces-config.xml")).getElementsByTagName("managed-bean");
			for (int i = 0; i < beans.getLength(); i++) {
				final Element bean = (Element) beans.item(i);
				// Takes the first name and class element of each managed-bean. A repeated name
				// keeps the later class. A bean without either element gives a null item and fails
				// through the catch below.
				classes.put(bean.getElementsByTagName("managed-bean-name").item(0).getTextContent().trim(),
						bean.getElementsByTagName("managed-bean-class").item(0).getTextContent().trim());
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read faces-config.xml", e);
		}
		return classes;
	}

	private final class BeanResolver extends ELResolver {
		@Override
		public Object getValue(ELContext context, Object base, Object property) {
			// Only top-level names are handled. Property access on a bean (base not null) comes
			// back null and unresolved, because no other resolver is chained here.
			if (base != null || property == null) {
				return null;
			}
			final Object bean = bean(property.toString());
			// Marks the name resolved only when a bean exists, so an unknown name stays
			// unresolved.
			if (bean != null) {
				context.setPropertyResolved(true);
			}
			return bean;
		}

		@Override
		public Class<?> getType(ELContext context, Object base, Object property) {
			return null;
		}

		@Override
		public void setValue(ELContext context, Object base, Object property, Object value) {
			// Assigning a top-level name replaces the session entry, the same as the value
			// binding's setValue.
			if (base == null && property != null) {
				session.put(property.toString(), value);
				context.setPropertyResolved(true);
			}
		}

		@Override
		public boolean isReadOnly(ELContext context, Object base, Object property) {
			return false;
		}

		@Override
		public Iterator<FeatureDescriptor> getFeatureDescriptors(ELContext context, Object base) {
			return null;
		}

		@Override
		public Class<?> getCommonPropertyType(ELContext context, Object base) {
			return Object.class;
		}
	}

	/** Records what the beans send to the page instead of rendering it. */
	private final class Recorder extends PrimeFaces {
		private final Ajax ajax = new Ajax() {
			@Override
			public void addCallbackParam(String name, Object value) {
				callbackParams.put(name, value);
			}

			@Override
			public void update(java.util.Collection<String> expressions) {
				// nothing is rendered
			}

			@Override
			public void update(String... expressions) {
				// nothing is rendered
			}
		};

		@Override
		public Ajax ajax() {
			return ajax;
		}

		@Override
		public void executeScript(String script) {
			scripts.add(script);
		}
	}
}
