/*
 * Dagger binding that both constructs LibraryApi and injects its members. get calls the
 * constructor with the LibraryModel binding's value and then injects. injectMembers only delegates
 * to the FolioApiService members binding, since LibraryApi adds no injected fields of its own. The
 * true flag passed to the Binding constructor marks it singleton, matching @Singleton on the
 * class.
 */
package com.norletix.live.jsapi;

import com.norletix.live.library.model.LibraryModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code LibraryApi}'s constructor dependencies and fields.
 */
public final class LibraryApi$$InjectAdapter extends Binding<LibraryApi> implements MembersInjector<LibraryApi>, Provider<LibraryApi> {
  private Binding<LibraryModel> libraryModel;
  private Binding<FolioApiService> supertype;

  public LibraryApi$$InjectAdapter() {
    super("com.norletix.live.jsapi.LibraryApi", "members/com.norletix.live.jsapi.LibraryApi", true, LibraryApi.class);
  }

  @Override public void attach(Linker linker) {
    libraryModel = (Binding<LibraryModel>) linker.requestBinding("com.norletix.live.library.model.LibraryModel", LibraryApi.class);
    // Requests the superclass's members-only key, so fields declared in FolioApiService are filled
    // after construction.
    supertype = (Binding<FolioApiService>) linker.requestBinding("members/com.norletix.live.jsapi.FolioApiService", LibraryApi.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // LibraryModel is a constructor argument, so it goes in getBindings. The supertype binding is
    // needed only for member injection.
    getBindings.add(libraryModel);
    injectMembersBindings.add(supertype);
  }

  @Override public LibraryApi get() {
    LibraryApi result = new LibraryApi(libraryModel.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LibraryApi object) {
    supertype.injectMembers(object);
  }
}
