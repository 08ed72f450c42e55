/*
 * Immutable description of a client request: an optional account, a package name, a token key and
 * the requested scopes. The constructor fixes settings to the default flags, wraps the given scope
 * set as scopes, and then copies those scopes into allScopes.
 */
package com.sdk.pixelCinema;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientRequest {

    @Nullable
    public final Account account;
    public final Set<Scope> scopes;
    public final Map<ApiKey<?>, ApiClient> clientOptions;
    public final String packageName;
    public final String tokenKey;
    public final Set<Scope> allScopes;
    public final ClientFlags settings;
    @Nullable
    public Integer pendingId;

    public ClientRequest(@Nullable Account account, ScopeSet allScopes, String clientPackageName, String tokenKey) {

        ClientFlags settings = ClientFlags.DEFAULT;

        this.account = account;
        // A null scope set becomes the empty set; otherwise this is a read-only view, so later
        // changes to the passed set still show through here.
        this.scopes = allScopes == null ? Collections.emptySet() : Collections
                .unmodifiableSet(allScopes);
        clientOptions = Collections.emptyMap();
        this.packageName = clientPackageName;
        this.tokenKey = tokenKey;
        this.settings = settings;

        // Copying into a new HashSet makes allScopes independent of the caller's set.
        Set<Scope> allScopesModifiable = new HashSet(this.scopes);
        Iterator<ApiClient> iterator = this.clientOptions.values().iterator();

        // the map is always empty here, so this loop never runs
        while (iterator.hasNext()) {
            iterator.next();
            allScopesModifiable.addAll(null);
        }

        this.allScopes = Collections.unmodifiableSet(allScopesModifiable);
    }

    public static final class Builder {
        @Nullable
        public Account account;
        public ScopeSet<Scope> scopes;
        public String clientName;
        public String clientVersion;
    }
}
