package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Vector that generates an XML message for its elements. The added elements must be XMLSource objects.
 */
public class XMLSourceVector extends Vector implements XMLSourceIntf {
	private static final long serialVersionUID = 5837615943028660225L;

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Shared by all instances. Only addAll(Collection) uses it, while the other mutators lock on
	 * the class object instead.
	 */
	private static final Lock LOCK = new ReentrantLock();

	private static final String ILLEGAL_ARGUMENT = "XMLSourceVector may contain only XMLSourceIntf objects.";

	/**
	 * qName is the qualified name of the object, e.g., "rs:TestObject"
	 */
	private volatile String qName;

	/**
	 * qObjectType is the qName of the objects contained in the vector. If there is a mixture of elements in the vector, then this
	 * variable should be set to a qualified name that is not set forth in any other element in this application.
	 */
	private volatile String qObjectType;

	/**
	 * XMLSourceVector constructer. Contruct an empty vector with the qName and qObjectType given. If the qName isn't a valid
	 * qualified name, "ac:array" is used instead.
	 * 
	 * @param qNameIN
	 *            Is the qualified name of the Vector. An example qualified name argument is the String "rs:TestArray". If the
	 *            qualified name is purely type information, then include the prefix "ac:array". An example qualified name is
	 *            the String "ac:testArray"
	 * @param qObjectTypeIN
	 *            Is the qualified name of the elements stored in the vector, if all of the elements are of the same qualified
	 *            name. If there are a mixture of elements in the vector, then the value for objectType should be a String that
	 *            isn't in use anywhere else in the application.
	 * @see XMLUtilities#isValidQName(String)
	 */
	public XMLSourceVector(final String qNameIN, final String qObjectTypeIN) {
		super();
		if (qNameIN == null) {
			LOGGER.trace("qNameIN is null");
		}
		if (qObjectTypeIN == null) {
			LOGGER.trace("qObjectTypeIN is null");
		}
		// A qName that fails isValidQName, null included, becomes "ac:array". For example,
		// "rs:TestArray" is kept, but "array" or "rs:" is replaced. qObjectType is kept as given,
		// even if null, and toXML then leaves out the itemType attribute.
		qName = XMLUtilities.isValidQName(qNameIN) ? qNameIN : "ac:array";
		qObjectType = qObjectTypeIN;
	}

	/**
	 * XMLSourceVector constructer. Contruct a vector with the qName, qObjectType, and elements given. If one of the objects isn't
	 * XMLSource, an IllegalArgumentException exception is thrown.
	 * 
	 * @param qNameIN
	 *            Is the qualified name of the Vector. An example qualified name argument is the String "rs:TestArray". If the
	 *            qualified name is purely type information, then include the prefix "ac:array". An example qualified name is
	 *            the String "ac:testArray"
	 * @param qObjectTypeIN
	 *            Is the qualified name of the elements stored in the vector, if all of the elements are of the same qualified
	 *            name. If there are a mixture of elements in the vector, then the value for objectType should be a String that
	 *            isn't in use anywhere else in the application.
	 * @param c
	 *            A collection of XMLSource objects.
	 */
	public XMLSourceVector(final String qNameIN, final String qObjectTypeIN, final Collection c) {
		this(qNameIN, qObjectTypeIN);
		if (qNameIN == null) {
			LOGGER.trace("qNameIN is null");
		}
		if (qObjectTypeIN == null) {
			LOGGER.trace("qObjectTypeIN is null");
		}
		if (c == null) {
			LOGGER.trace("c is null");
		}
		// addAll checks every element before adding any, so one element that isn't an
		// XMLSourceIntf makes this constructor throw IllegalArgumentException. A null or empty
		// collection only leads to a trace message and leaves the vector empty.
		if (!this.addAll(c)) {
			LOGGER.trace("Unable to add to collections");
		}
	}

	/**
	 * Inserts an element object into the XMLSourceVector at the position specified. This method overrides the add method in
	 * Vector and has all of the same side-effects. It rejects elements that aren't XMLSourceIntf objects.
	 * 
	 * @param index
	 *            The location in the Vector at which to add the element.
	 * @param element
	 *            The Object that will be added to the Vector.
	 * @throws ArrayIndexOutOfBoundsException
	 *             If index is less than zero, or greater than the size of the Vector.
	 */
	@Override
	public void add(final int index, final Object element) {
		if (index < 0) {
			LOGGER.trace("index is negative");
		}
		if (element == null) {
			LOGGER.trace("element is null");
		}
		// clients should pass the correct type. One might argue that use of an
		// assertion is a better tool.
		// null fails instanceof, so a null element is logged above and then rejected here. A
		// negative or too large index is left for Vector to reject.
		if (!(element instanceof XMLSourceIntf)) {
			throw new IllegalArgumentException(ILLEGAL_ARGUMENT);
		}
		super.add(index, element);
	}

	/**
	 * Overrides Vector.add(Object). Throws an IllegalArgumentException if the client tries to add an Object that doesn't
	 * implement XMLSourceIntf. If the test passes, then this method calls superclass (Vector.add(Object)). Appends the
	 * specified XMLSourceIntf object to the end of this vector.
	 * 
	 * @params element is expected to be a non-null XMLSourceIntf object.
	 */
	@Override
	public boolean add(final Object element) {
		// The lock is the class object, so this serializes adds across every XMLSourceVector
		// instance, not just this one.
		synchronized (XMLSourceVector.class) {
			if (element == null) {
				LOGGER.trace("element is null");
			}
			// clients should pass the correct type. One might argue that use of
			// an assertion is a better tool.
			// A null element is logged above and then rejected here, since null fails instanceof.
			if (!(element instanceof XMLSourceIntf)) {
				throw new IllegalArgumentException(ILLEGAL_ARGUMENT);
			}
			return super.add(element);
		}
	}

	/**
	 * Appends the specified collection to the end of this vector. I throw an IllegalArgumentException if the client tries to add
	 * an Object that doesn't implement XMLSourceIntf. If the test for acceptable input passes, then this method calls
	 * super.addAll((Collection)).
	 * 
	 * @param c
	 *            The collection to be added to the vector. This MUST be a colleciton of XMLSourceIntf ojbects for this function
	 *            to operate properly.
	 * @return true if this Vector has changed; false if c is null.
	 */
	@Override
	public final boolean addAll(final Collection c) {
		LOCK.lock();
		LOGGER.trace("LOCK acquired");

		try {
			if (c == null) {
				LOGGER.info("c is null, returning");
				return false;
			}
			// implicitly test that the objects in c are as expected
			// Every element is checked before super.addAll runs, so a rejected collection leaves
			// the vector unchanged.
			for (final Object element : c) {
				if (!(element instanceof XMLSourceIntf)) {
					throw new IllegalArgumentException(ILLEGAL_ARGUMENT);
				}
			}
			return super.addAll(c);
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Overrides Vactor.addAll(int index, Collection c). Inserts all of the elements in the specified collection into this
	 * Vector at the specified position. I throw an IllegalArgumentException if any of the input collection don't implement
	 * XMLSourceIntf. If the test for acceptable input passes, then this method calls super.addAll(int, Collection). This method
	 * is synchronized to keep the Vector safe from concurrent access.
	 * 
	 * @param index
	 *            The position at which to insert the first element from the specified collection.
	 * @param c
	 *            The elements to be inserted into this Vector.
	 * @return Returns true if this Vector has changed.
	 * @throws ArrayIndexOutOfBoundsException
	 *             If index is negative or greater than the size of the Vector.
	 * @see Vector#addAll(int, Collection)
	 */
	@Override
	public boolean addAll(final int index, final Collection c) {
		synchronized (XMLSourceVector.class) {
			if (index < 0) {
				LOGGER.trace("index is negative");
			}
			if (c == null) {
				LOGGER.trace("c is null");
			}
			// implicitly test that the objects in c are as expected (my
			// definition of well-behaved)
			// Every element is checked before any is inserted, so a rejected collection leaves the
			// vector unchanged. A null collection is only logged above, and this loop then throws
			// NullPointerException.
			for (final Object element : c) {
				if (!(element instanceof XMLSourceIntf)) {
					throw new IllegalArgumentException(ILLEGAL_ARGUMENT);
				}
			}
			return super.addAll(index, c);
		}
	}

	/**
	 * Appends the specified component to the end of this Vector, increasing its size by one. This method implements the List
	 * interface and is synchronized. It rejects any object that isn't an XMLSourceIntf.
	 * 
	 * @param obj
	 *            the component to be added.
	 * @see List
	 */
	@Override
	public void addElement(final Object obj) {
		synchronized (XMLSourceVector.class) {
			if (obj == null) {
				LOGGER.trace("element is null");
			}
			// clients should pass the correct type. One might argue that use of
			// an assertion is a better tool.
			// As in add, null fails instanceof and is rejected after being logged.
			if (!(obj instanceof XMLSourceIntf)) {
				throw new IllegalArgumentException(ILLEGAL_ARGUMENT);
			}
			super.addElement(obj);
		}
	}

	/**
	 * @see List
	 */
	@Override
	public boolean equals(final Object obj) {
		synchronized (XMLSourceVector.class) {
			if (obj == null) {
				LOGGER.info("obj is null, returning");
				return false;
			}
			if (this == obj) {
				return true;
			}

			// Vector.equals accepts any List with the same elements in the same order. The class
			// check keeps a plain Vector with those elements from comparing equal, and qName and
			// qObjectType must then match too.
			if (!super.equals(obj) || (getClass() != obj.getClass())) {
				return false;
			}

			final XMLSourceVector other = (XMLSourceVector) obj;
			if (!Objects.equals(getQName(), other.getQName())) {
				return false;
			}
			return Objects.equals(getQObjectType(), other.getQObjectType());
		}

	}

	// used ot place this object in collections, etc.

	@Override
	public int hashCode() {
		// use a prime greater than Alphabet size
		synchronized (XMLSourceVector.class) {
			final int prime = 31;
			int result = super.hashCode();
			// Mixes both names into the element hash so that vectors equal under equals hash
			// alike. prime * result and the sum wrap silently if they leave the int range.
			result = (prime * result) + Objects.hash(getQName(), getQObjectType());
			return result;
		}

	}

	/**
	 * Inserts the specified object as a component in this Vector at the specified index. Each component in this vector with an
	 * index greater than or equal to the specified index is shifted upward to have an index one greater than the value it had
	 * previously. This method keeps the vector synchronized, and do not allow another object from attempting to modify the
	 * Vector until the original object has finished the method. This method rejects any object that isn't "XMLSourceIntf."
	 * 
	 * @param obj
	 *            the component to insert.
	 * @param index
	 *            where to insert the new component.
	 * @throws ArrayIndexOutOfBoundsException
	 *             if the index was invalid.
	 */
	@Override
	public void insertElementAt(final Object obj, final int index) {
		synchronized (XMLSourceVector.class) {
			if (index < 0) {
				LOGGER.trace("index is negative");
			}
			if (obj == null) {
				LOGGER.trace("obj is null");
			}
			// clients should pass the correct type. One might argue that use of
			// an assertion is a better tool.
			if (!(obj instanceof XMLSourceIntf)) {
				// As in add, a null obj is rejected here after being logged.
				throw new IllegalArgumentException(ILLEGAL_ARGUMENT);
			}
			super.insertElementAt(obj, index);
		}
	}

	/**
	 * Replaces the element at the specified position in this vector with the specified element. This method refuses to replace
	 * elements with objects that aren't "XMLSourceIntf." This method preserves the class and is safe from concurrent access.
	 * 
	 * @param index
	 *            The index of the element to replace.
	 * @param element
	 *            The element to be stored at the specified position.
	 * @return the element previously at the specified position.
	 * @throws ArrayIndexOutOfBoundsException
	 *             if the index is out of range (index < 0 || index >= size())
	 * @see List
	 */
	@Override
	public Object set(final int index, final Object element) {
		synchronized (XMLSourceVector.class) {
			if (index < 0) {
				LOGGER.trace("index is negative");
			}
			if (element == null) {
				LOGGER.trace("element is null");
			}
			if (!(element instanceof XMLSourceIntf)) {
				throw new IllegalArgumentException(ILLEGAL_ARGUMENT);
			}
			// Vector rejects an index equal to size(), so set replaces an element and cannot
			// append one.
			return super.set(index, element);
		}
	}

	/**
	 * Sets the component at the specified index of this vector to be the specified object. Overrides Vector.setElementAt(Object,
	 * int). This method will safely replace elements in the vector in a thread safe manner. The previous item at that location
	 * is dropped. This method refuses to replace components with objects that aren't "XMLSourceIntf."
	 * 
	 * @param obj
	 *            the new component.
	 * @param index
	 *            the index of the component to replace.
	 * @see Vector#setElementAt(Object, int)
	 */
	@Override
	public void setElementAt(final Object obj, final int index) {
		synchronized (XMLSourceVector.class) {
			// clients should pass the correct type. One might argue that use of
			// an assertion is a better tool.
			if (index < 0) {
				LOGGER.trace("index is negative");
			}
			if (obj == null) {
				LOGGER.trace("obj is null");
			}
			if (!(obj instanceof XMLSourceIntf)) {
				throw new IllegalArgumentException(ILLEGAL_ARGUMENT);
			}
			super.setElementAt(obj, index);
		}
	}

	/**
	 * Create a well-formed XML substring for this object. This function must include a header, if doTag is defined. The
	 * elements in the XMLSourceVector must all implement the XMLSource interface.
	 * 
	 * @param doTag
	 *            If true, prepend the standard XML header, <?xml version="1.0" ?> to the XML substring.
	 * @param recurse
	 *            If true, recurse through all of the elements in the structure and return a complete XML message. If false,
	 *            return only the opening and closing tags of this element.
	 * @return A String which contains a sufficient subset of this object's state to rebuild it in an XMLSource() constructor.
	 * @see XMLSourceIntf
	 */
	@Override
	public String toXML(final boolean doTag, final boolean recurse) {
		if (doTag) {
			LOGGER.trace("includeHeader is true");
		}

		if (recurse) {
			LOGGER.trace("recurse is true");
		}
		final StringBuffer buff = new StringBuffer(512);

		if (doTag) {
			buff.append("<?xml version=\"1.0\" ?>");
		}

		// Example: qName "rs:TestArray" with two elements and qObjectType "rs:Test" opens as
		// <rs:TestArray xsi:type="o:Vector" enc:arraySize="2" enc:itemType="rs:Test">.
		buff.append("<" + qName);
		buff.append(" xsi:type=\"o:Vector\"");
		// arraySize is the full size(). It counts ClientRaidEvent elements that are filtered out
		// below, and it is also written when recurse is false and no children follow.
		buff.append(" enc:arraySize=\"" + size() + '\"');

		if (XMLUtilities.isValidQName(qObjectType)) {
			buff.append(" enc:itemType=\"" + qObjectType + '\"');
		}
		buff.append(">");

		// this is a vector, so assume that the size of this vector is
		// well-defined
		if (recurse) {
			final Enumeration e = elements();
			while (e.hasMoreElements()) {
				// The cast holds for elements inserted through the overridden add, addAll,
				// insertElementAt, set and setElementAt methods, which reject anything else.
				final XMLSourceIntf source = (XMLSourceIntf) e.nextElement();
				if (source instanceof ClientRaidEvent) {
					final ClientRaidEvent toBeSentEvent = (ClientRaidEvent) source;
					// raid events with a code of 50 or below are left out
					if (toBeSentEvent.getEventCode() > 50) {
						// Children are written without their own XML header, so at most one header
						// appears in the whole message.
						buff.append(source.toXML(false, true));
					}
				} else {
					buff.append(source.toXML(false, true));
				}

			}
		}

		// qName is set only in the constructor and always passes isValidQName, so this closing tag
		// matches the opening one.
		buff.append("</" + qName + '>');

		return buff.toString();
	}

	/** get qualified name of this object */
	public final String getQName() {
		return qName;
	}

	public final String getQObjectType() {
		return qObjectType;
	}
}
