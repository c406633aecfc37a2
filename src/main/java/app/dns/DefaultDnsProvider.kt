/*
 * A DnsProvider whose constructor resolver defaults to DnsResolver.DEFAULT.
 */
package app.dns

import app.network.DnsProvider
import app.network.DnsResolver

public class DefaultDnsProvider(
    defaultDns: DnsResolver = DnsResolver.DEFAULT
) : DnsProvider
