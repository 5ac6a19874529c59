/*
 * Chooses the server for a VpnFragment, then runs DisconnectCoroutine on the main dispatcher. With
 * a non-null arguments bundle, the Server serialized in it is used directly. Otherwise the saved
 * server id is read from Prefs and looked up through the ServerDao, and Server.Companion.auto() is
 * used when no row is found. label tracks the resume point: 0 at start, 1 after findById, 2 after
 * withContext.
 */
package app.servers;

import android.os.Bundle;

import com.dzboot.ovpn.data.models.Server;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import app.consent.Prefs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dao.ServerDao;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class LoadServerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the target fragment across the findById suspension only. It is cleared before the
     * second suspension.
     */
    public VpnFragment fragment;
    /**
     * Values 0, 1 and 2 are the only valid resume points; any other value makes invokeSuspend
     * throw.
     */
    public int label;
    public final VpnFragment owner;
    public final Bundle arguments;

    public LoadServerCoroutine(VpnFragment vpnFragment, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.owner = vpnFragment;
        this.arguments = bundle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadServerCoroutine(owner, arguments, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadServerCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        VpnFragment vpnFragment = this.owner;
        VpnFragment target;
        Server server;
        load: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw new IllegalStateException(StringDecoder.decode(-6102424388855L));
                    }
                    ResultKt.throwOnFailure(result);
                    // Resumed after withContext, so applyServerArguments has already run and
                    // nothing remains.
                    return Unit.INSTANCE;
                }
                // Resumed after findById, so result holds the DAO's answer and the target is
                // restored from the field.
                target = this.fragment;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                Bundle bundle = this.arguments;
                if (bundle != null) {
                    // a server passed in the arguments takes precedence over the stored one
                    Serializable serializable = bundle.getSerializable(StringDecoder.decode(-1846111798519L));
                    // checkNotNull throws if a non-null bundle lacks the entry. The DAO path is
                    // never tried as a fallback in that case.
                    Intrinsics.checkNotNull(serializable, StringDecoder.decode(-5793186743543L));
                    server = (Server) serializable;
                    target = vpnFragment;
                    // Jumps past the null check, so a bundle server never falls back to auto().
                    break load;
                }
                ServerDao serverDao = (ServerDao) vpnFragment.connectionLazy.getValue();
                Prefs.INSTANCE.getClass();
                // Passes -1 when no id was saved. A null answer from findById then leads to
                // Server.Companion.auto().
                int serverId = Prefs.getPreferences().getInt(StringDecoder.decode(-58775903306999L), -1);
                // Both fields are set before the suspending call, because resumption re-enters
                // invokeSuspend with label 1 and reads the target back from the field.
                this.fragment = vpnFragment;
                this.label = 1;
                result = serverDao.findById(serverId, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                target = vpnFragment;
            }
            server = (Server) result;
            if (server == null) {
                server = Server.Companion.auto();
            }
        }
        // The server is stored before DisconnectCoroutine is scheduled, so it is already set when
        // that step runs.
        target.server = server;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        DisconnectCoroutine disconnectCoroutine = new DisconnectCoroutine(vpnFragment, null);
        this.fragment = null;
        this.label = 2;
        // withContext suspends this coroutine until DisconnectCoroutine finishes on the main
        // dispatcher.
        if (BuildersKt.withContext(mainDispatcher, disconnectCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
