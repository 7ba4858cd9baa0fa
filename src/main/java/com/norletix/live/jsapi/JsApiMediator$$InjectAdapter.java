/*
 * Dagger members-injection binding that fills the injected ThreadUtils field of JsApiMediator.
 * attach resolves the ThreadUtils binding through the Linker, getDependencies reports it so the
 * graph links it first, and injectMembers copies its value into the object. The null provide key
 * means this adapter only injects members and never constructs a mediator.
 */
package com.norletix.live.jsapi;

import com.norletix.live.utils.concurrent.ThreadUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code JsApiMediator}'s fields.
 */
public final class JsApiMediator$$InjectAdapter extends Binding<JsApiMediator> implements MembersInjector<JsApiMediator> {
  private Binding<ThreadUtils> _threadUtils;

  public JsApiMediator$$InjectAdapter() {
    super(null, "members/com.norletix.live.jsapi.JsApiMediator", false, JsApiMediator.class);
  }

  @Override public void attach(Linker linker) {
    _threadUtils = (Binding<ThreadUtils>) linker.requestBinding("com.norletix.live.utils.concurrent.ThreadUtils", JsApiMediator.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(_threadUtils);
  }

  @Override public void injectMembers(JsApiMediator object) {
    object._threadUtils = _threadUtils.get();
  }
}
