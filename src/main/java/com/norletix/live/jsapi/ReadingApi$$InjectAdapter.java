/*
 * Dagger binding that constructs ReadingApi from a FolioViewModel and fills the fields it inherits
 * from FolioApiService. get calls the constructor with the linked FolioViewModel value, then calls
 * injectMembers, which delegates entirely to the superclass members binding. The true flag passed
 * to the Binding constructor marks it singleton, in line with @Singleton on ReadingApi.
 */
package com.norletix.live.jsapi;

import com.norletix.live.folioview.model.FolioViewModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code ReadingApi}'s constructor dependencies and fields.
 */
public final class ReadingApi$$InjectAdapter extends Binding<ReadingApi> implements MembersInjector<ReadingApi>, Provider<ReadingApi> {
  private Binding<FolioViewModel> folioViewModel;
  private Binding<FolioApiService> supertype;

  public ReadingApi$$InjectAdapter() {
    super("com.norletix.live.jsapi.ReadingApi", "members/com.norletix.live.jsapi.ReadingApi", true, ReadingApi.class);
  }

  @Override public void attach(Linker linker) {
    folioViewModel = (Binding<FolioViewModel>) linker.requestBinding("com.norletix.live.folioview.model.FolioViewModel", ReadingApi.class);
    supertype = (Binding<FolioApiService>) linker.requestBinding("members/com.norletix.live.jsapi.FolioApiService", ReadingApi.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // FolioViewModel is a constructor argument, hence in getBindings. The superclass binding is
    // needed only to inject members.
    getBindings.add(folioViewModel);
    injectMembersBindings.add(supertype);
  }

  @Override public ReadingApi get() {
    ReadingApi result = new ReadingApi(folioViewModel.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ReadingApi object) {
    supertype.injectMembers(object);
  }
}
