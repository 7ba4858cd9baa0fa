package com.norletix.live.webview;

import com.norletix.live.folioview.gesture.FolioViewGestureDetector;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object's fields. This binding prefers to be
 * linked in the same library as its supertypes. Despite the fact that it is
 * linked into its own supertype's library, it is a subtype's responsibility
 * to call this type's {@link #injectMembers} and {@link #getDependencies}
 * methods.
 */
public final class JavascriptEventToViewerGesture$$InjectAdapter extends Binding<JavascriptEventToViewerGesture> implements MembersInjector<JavascriptEventToViewerGesture> {

  private Binding<FolioViewGestureDetector> _centralGestureDetector;

  public JavascriptEventToViewerGesture$$InjectAdapter() {
    // The null provide key means there is no injectable constructor. The graph only fills fields
    // of instances created elsewhere, as the constructor does with inject(this).
    super(null, "members/com.norletix.live.webview.JavascriptEventToViewerGesture", NOT_SINGLETON, JavascriptEventToViewerGesture.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Resolved when the graph links. The binding's get() then supplies the detector in
    // injectMembers.
    _centralGestureDetector = (Binding<FolioViewGestureDetector>) linker.requestBinding("com.norletix.live.folioview.gesture.FolioViewGestureDetector", JavascriptEventToViewerGesture.class);
  }

  /**
   * Used internally retrieve the injectable dependencies of this type.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The detector is the only field dependency; there are no constructor dependencies.
    injectMembersBindings.add(_centralGestureDetector);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   */
  @Override public void injectMembers(JavascriptEventToViewerGesture object) {
    object._centralGestureDetector = _centralGestureDetector.get();
  }

}
