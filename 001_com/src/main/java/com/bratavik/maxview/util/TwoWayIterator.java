package com.bratavik.maxview.util;

import java.util.Iterator;
import java.util.List;

/**
 * Walks a list forwards and backwards from a current position. Before the first call of next or
 * moveTo there is no current element. isBegin and isEnd tell whether the current element is the
 * first or the last of the list.
 */
public class TwoWayIterator<T> implements Iterator<T> {

	private final List<T> list;
	private int index = -1;

	public TwoWayIterator(List<T> list) {
		this.list = list;
	}

	@Override
	public boolean hasNext() {
		return list != null && index + 1 < list.size();
	}

	@Override
	public T next() {
		if (!hasNext()) {
			throw new java.util.NoSuchElementException();
		}
		index++;
		return list.get(index);
	}

	public boolean hasPrevious() {
		return list != null && index > 0;
	}

	public T previous() {
		if (!hasPrevious()) {
			throw new java.util.NoSuchElementException();
		}
		index--;
		return list.get(index);
	}

	public boolean isBegin() {
		return index <= 0;
	}

	public boolean isEnd() {
		return list == null || index >= list.size() - 1;
	}

	/** Makes the given element the current one; an element not in the list leaves the position. */
	public void moveTo(T element) {
		if (list != null) {
			int position = list.indexOf(element);
			if (position >= 0) {
				index = position;
			}
		}
	}
}
