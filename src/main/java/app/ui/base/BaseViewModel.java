/*
 * View-model base that exposes an events LiveData, a loading LiveData and, when a
 * LocalizationRepository is given, access to the current texts and language. emitEvent wraps the
 * event in Event and sets it from a coroutine in viewModelScope, which runs on the main thread as
 * setValue requires. The localization methods dereference the repository directly, so calling them
 * on an instance built with the no-argument constructor throws NullPointerException.
 */
package app.ui.base;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.LocalizationRepository;

import com.bririvik.domain.models.localization.AppLanguage;
import com.bririvik.domain.models.localization.Localization;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.livedata.Event;

public abstract class BaseViewModel<E> extends ViewModel {
    public final MutableLiveData<Event<E>> events = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // Source of the texts and language every screen shows; null for the screens that need none.
    private final LocalizationRepository localizationRepository;

    public BaseViewModel() {
        // Leaves the repository null for view models that never touch localization.
        this(null);
    }

    public BaseViewModel(LocalizationRepository localizationRepository) {
        this.localizationRepository = localizationRepository;
    }

    /**
     * The texts of the current language.
     */
    public final Localization getLocalization() {
        // Returns only the latest value of the stream, without observing it.
        return localizationRepository.observeLocalization().getValue();
    }

    /**
     * The texts of the current language as the screens observe them, to bind their labels.
     */
    public final LiveData<Localization> getLocalizationLiveData() {
        // Each call wraps the stream in a new LiveData, so callers should keep the one they
        // observe.
        return FlowLiveDataConversions.asLiveData(localizationRepository.observeLocalization());
    }

    public final AppLanguage currentLanguage() {
        return localizationRepository.getLanguage();
    }

    /**
     * Because of viewModelScope, the set happens right away when called on the main thread and is
     * posted otherwise. No event is sent once the view model is cleared.
     */
    public final void emitEvent(E event) {
        // Coroutine body that publishes the event
        final class EmitEventBlock extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
            public EmitEventBlock(Continuation<?> completion) {
                super(2, (Continuation<Object>) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // create builds a fresh block for every launch, so blocks hold no state between
                // runs.
                return (Continuation<Unit>) (Continuation) new EmitEventBlock(completion);
            }

            @Override
            public final Object invoke(Object scope, Continuation<? super Unit> completion) {
                return ((EmitEventBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows when the coroutine was resumed with a failure instead of running the
                // body.
                ResultKt.throwOnFailure(result);
                BaseViewModel.this.events.setValue(new Event<>(event));
                return Unit.INSTANCE;
            }
        }
        // DEFAULT start schedules the block at once, with no extra context added to the scope's
        // own.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitEventBlock(null));
    }
}
