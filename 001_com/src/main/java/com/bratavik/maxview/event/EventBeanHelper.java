package com.bratavik.maxview.event;

import java.util.List;

/**
 * A bean whose page has event links: it tells which event codes a link stands for. The link names
 * the bean in its "beanClass" parameter.
 */
public interface EventBeanHelper {

	List<Integer> getEventCode(String linkId);
}
