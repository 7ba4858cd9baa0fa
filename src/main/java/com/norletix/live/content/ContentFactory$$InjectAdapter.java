/*
 * Supplies ContentFactory instances to Dagger's binding graph. attach looks up a binding for each
 * of ContentFactory's seven injected fields by its class-name key. getDependencies reports those
 * bindings to the graph. get builds the object with its no-argument constructor and then fills the
 * fields through injectMembers. attach must have run before get or injectMembers, because the
 * binding fields stay null until then.
 */
package com.norletix.live.content;

import com.norletix.live.folioview.controller.FolioViewUtils;
import com.norletix.live.folioview.model.FolioViewModel;
import com.norletix.live.image.BitmapFactory;
import com.norletix.live.pdf.PdfManager;
import com.norletix.live.signal.SignalFactory;
import com.norletix.live.utils.ActivityLifecycleService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * GENERATED CODE
 */
public final class ContentFactory$$InjectAdapter extends Binding<ContentFactory>
        implements
            MembersInjector<ContentFactory>,
            Provider<ContentFactory>
{
    public ContentFactory$$InjectAdapter()
    {
        // The arguments are the provide key, the members-injection key, a singleton flag set to
        // true to match ContentFactory's @Singleton, and the class that requires the binding.
        super("com.norletix.live.content.ContentFactory",
                "members/com.norletix.live.content.ContentFactory", true,
                ContentFactory.class);
    }

    /**
     * Each field holds the binding resolved for one dependency of ContentFactory, filled by attach
     * and read by injectMembers.
     */
    private Binding<RendererFactory> _rendererFactory;
    private Binding<FolioViewUtils> _folioViewUtils;
    private Binding<BitmapFactory> _bitmapFactory;
    private Binding<PdfManager> _pdfManager;
    private Binding<FolioViewModel> _folioViewModel;
    private Binding<SignalFactory> _signalFactory;
    private Binding<ActivityLifecycleService> _activityLifecycleService;

    @Override
    public void attach(Linker linker)
    {
        // Keys are fully qualified class names with no qualifier, so each field gets the
        // unqualified binding for its type; the cast is unchecked and relies on the linker
        // returning a binding of that type.
        _rendererFactory = (Binding<RendererFactory>) linker.requestBinding(
                "com.norletix.live.content.RendererFactory",
                ContentFactory.class);
        _folioViewUtils = (Binding<FolioViewUtils>) linker.requestBinding(
                "com.norletix.live.folioview.controller.FolioViewUtils",
                ContentFactory.class);
        _bitmapFactory = (Binding<BitmapFactory>) linker.requestBinding(
                "com.norletix.live.image.BitmapFactory", ContentFactory.class);
        _pdfManager = (Binding<PdfManager>) linker.requestBinding(
                "com.norletix.live.pdf.PdfManager", ContentFactory.class);
        _folioViewModel = (Binding<FolioViewModel>) linker.requestBinding(
                "com.norletix.live.folioview.model.FolioViewModel",
                ContentFactory.class);
        _signalFactory = (Binding<SignalFactory>) linker.requestBinding(
                "com.norletix.live.signal.SignalFactory",
                ContentFactory.class);
        _activityLifecycleService = (Binding<ActivityLifecycleService>) linker.requestBinding(
                "com.norletix.live.utils.ActivityLifecycleService",
                ContentFactory.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings)
    {
        // All seven go into the members-injection set and none into getBindings, since the
        // constructor takes no arguments and every dependency arrives through a field.
        injectMembersBindings.add(_rendererFactory);
        injectMembersBindings.add(_folioViewUtils);
        injectMembersBindings.add(_bitmapFactory);
        injectMembersBindings.add(_pdfManager);
        injectMembersBindings.add(_folioViewModel);
        injectMembersBindings.add(_signalFactory);
        injectMembersBindings.add(_activityLifecycleService);
    }

    @Override
    public ContentFactory get()
    {
        // The object is built first and then injected, so its fields are null until injectMembers
        // returns.
        ContentFactory result = new ContentFactory();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ContentFactory object)
    {
        // Fields are assigned directly with no reflection, which works because the adapter sits in
        // the same package as ContentFactory's package-private fields.
        object._rendererFactory = _rendererFactory.get();
        object._folioViewUtils = _folioViewUtils.get();
        object._bitmapFactory = _bitmapFactory.get();
        object._pdfManager = _pdfManager.get();
        object._folioViewModel = _folioViewModel.get();
        object._signalFactory = _signalFactory.get();
        object._activityLifecycleService = _activityLifecycleService.get();
    }
}
