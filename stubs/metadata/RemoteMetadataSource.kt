// Stand-in for Stripe's card metadata source backed by Stripe's servers.
package metadata

import api.ApiRepository
import api.RequestFactory
import request.RequestOptions
import core.Logger
import dispatch.ErrorCallbacks

class RemoteMetadataSource(
    val repository: ApiRepository,
    val options: RequestOptions,
    val onError: ErrorCallbacks,
    val logger: Logger,
    val requestFactory: RequestFactory
) : MetadataSource
