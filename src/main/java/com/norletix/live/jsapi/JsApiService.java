/*
 * Base for native services that page JavaScript can reach through one or more mediators. activate
 * records the mediator and returns init JSON; it calls onActivate only the first time, so
 * subclasses can set up listeners once, and later mediators get getInitJson directly. deactivate
 * only removes the mediator while _active stays true, so updates keep reaching any remaining
 * mediators. processAction sends add and call actions to overridable hooks, and sendUpdate
 * prefixes paths with the service name before sending to every recorded mediator.
 */
package com.norletix.live.jsapi;

import com.norletix.live.debug.log.DpsLog;
import com.norletix.live.debug.log.DpsLogCategory;
import com.google.common.base.Strings;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public abstract class JsApiService
{
	protected boolean _active = false;
	/**
	 * Copy-on-write set, so sendUpdate can iterate while mediators are added or removed. A
	 * mediator activated twice is kept only once.
	 */
	protected Set<JsApiMediator> _mediators = new CopyOnWriteArraySet<JsApiMediator>();

	public JsApiService()
	{
	}

	public abstract String getName();

	protected abstract JSONObject getInitJson();

	public JSONObject onActivate()
	{
		return getInitJson();
	}

	public JSONObject activate(JsApiMediator mediator)
	{
		_mediators.add(mediator);
		if (!_active) {
			_active = true;
			return onActivate();
		}
		else
			return getInitJson();
	}

	public void deactivate(JsApiMediator mediator)
	{
		_mediators.remove(mediator);
	}

	public void processAction(JsApiAction action)
	{
		if (action.action.equals("add"))
			add(action);
		else if (action.action.equals("call"))
			call(action);
		else
			DpsLog.w(DpsLogCategory.JS_BRIDGE, "Unknown JS action: %s", action.action);
	}

	protected void add(JsApiAction action)
	{
		/* Default implementation does nothing */
	}

	protected void call(JsApiAction action)
	{
		/* Default implementation does nothing */
	}

	protected void sendUpdate(JSONObject jsonObject)
	{
		sendUpdate(jsonObject, null);
	}

	/**
	 * For a service named libraryService, the path folioMap becomes libraryService.folioMap, and a
	 * null or empty path becomes libraryService. Nothing is sent before the first activation.
	 */
	protected void sendUpdate(JSONObject jsonObject, String path)
	{
		if (_active) {
			String serviceName = getName();
			if (!Strings.isNullOrEmpty(path))
				path = serviceName + "." + path;
			else
				path = serviceName;

			for (JsApiMediator mediator : _mediators)
				mediator.sendJsonUpdate(jsonObject, path);
		}
	}
}
